package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import events.Event;

import java.util.function.Function;

/**
 * Replacement for the transport's SQLite event store (not served): table events (_id, payload)
 * and table dropped_events (source, reason, dropped_count). A null name keeps the database in
 * memory.
 */
public final class EventDatabase extends SQLiteOpenHelper {

    public EventDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload TEXT)");
        db.execSQL("CREATE TABLE dropped_events (source TEXT NOT NULL, reason TEXT NOT NULL,"
                + " dropped_count INTEGER NOT NULL, PRIMARY KEY (source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** "(id1,id2,...)" from the events' ids, for an IN clause. */
    public static String toIdList(Iterable<Event> events) {
        StringBuilder ids = new StringBuilder("(");
        for (Event event : events) {
            ids.append(ids.length() > 1 ? "," : "").append(event.id);
        }
        return ids.append(')').toString();
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Runs work in one transaction, committed only when it returns normally. */
    public Object runInTransaction(Function<SQLiteDatabase, Object> work) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = work.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
