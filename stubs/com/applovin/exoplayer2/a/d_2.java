package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import metrics.DropReason;

import java.util.function.Function;

/** Replacement for the transport's "record dropped events" step (not served): adds count to the row of (log source, reason), creating it when missing. */
public final class d_2 implements Function<SQLiteDatabase, Object> {
    private final long count;
    private final String logSource;
    private final DropReason reason;

    public d_2(long count, String logSource, DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        try (SQLiteStatement update = db.compileStatement("UPDATE dropped_events SET dropped_count ="
                + " dropped_count + ? WHERE source = ? AND reason = ?")) {
            update.bindLong(1, count);
            update.bindString(2, logSource);
            update.bindString(3, reason.name());
            if (update.executeUpdateDelete() == 0) {
                db.execSQL("INSERT INTO dropped_events (source, reason, dropped_count) VALUES (?, ?, ?)",
                        new Object[]{logSource, reason.name(), count});
            }
        }
        return null;
    }
}
