/*
 * Packs several small callbacks into one class: each instance holds two captured objects and an
 * int kind, and whichever interface method the caller invokes casts those objects to the types
 * that method needs and forwards to them. The kind picks the branch in execute and in the
 * one-argument invoke; the other methods ignore it. As guarded work it either deletes events by id
 * or records a drop reason per map entry. As a task continuation it drops a pending request entry.
 * As an event handler it passes one event to two handlers.
 */
package app.ads.callbacks;

import android.database.sqlite.SQLiteStatement;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.applovin.impl.privacy.a.c_2;
import com.applovin.impl.sdk.n_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import events.Event;
import events.EventHandler;

import java.util.Map;
import java.util.Set;

import metrics.DropReason;

import requests.PendingRequests;

import storage.EventDatabase;

import sync.GuardedWork;

import upload.EventUploader;

public final class MultiCallback implements p_2.a_2, p_2.b_2, d_2.a_2, c_2.a_2, GuardedWork, EventHandler, Continuation {

    // Selects which of the merged callbacks this instance stands for.
    public final int kind;
    /**
     * Their types depend on which method is called and, for execute and invoke, on kind; a wrong
     * pairing fails with ClassCastException at the cast.
     */
    public final Object first, second;

    @Override
    public final Object execute() {
        switch (kind) {
            case 11: {
                EventUploader holder = (EventUploader)first;
                Iterable eventIds = (Iterable)second;
                EventDatabase db = holder.eventStore;
                // With no ids the delete is skipped, so no SQL with an empty id list is ever built
                // or run.
                if (eventIds.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventDatabase.toIdList(eventIds);
                    // try-with-resources closes the compiled statement even when execute throws.
                    try (SQLiteStatement statement = db.getDatabase().compileStatement(sql)) {
                        statement.execute();
                    }
                }
                return null;
            }
            // Any kind other than 11 lands here and treats second as a map from a string key to an
            // Integer value.
            default: {
                EventUploader holder = (EventUploader)first;
                Map drops = (Map)second;
                for (Map.Entry entry : (Set<Map.Entry>) drops.entrySet()) {
                    // The value must be an Integer; it is unboxed and widened to long, so 7
                    // becomes 7L.
                    final long id = (Integer)entry.getValue();
                    final DropReason invalidPayload = DropReason.INVALID_PAYLOD;
                    final String backendRequestIdentifier = (String)entry.getKey();
                    EventDatabase store = holder.metricsStore;
                    // Each entry gets its own runInTransaction call on metricsStore, handed the
                    // value, the key and the fixed drop reason.
                    store.runInTransaction(new com.applovin.exoplayer2.a.d_2(id, backendRequestIdentifier, invalidPayload));
                }
                return null;
            }
        }
    }

    @Override
    public final void handle(Event event) {
        // Both handlers get the same event, first before second; if the first throws, the second
        // is not called.
        EventHandler firstCallback = (EventHandler)first;
        EventHandler secondCallback = (EventHandler)second;
        firstCallback.handle(event);
        secondCallback.handle(event);
    }

    @Override
    public final void invoke(Object data) {
        com.applovin.exoplayer2.a.b_2.a_2 listener = (com.applovin.exoplayer2.a.b_2.a_2)first;
        // Kinds 1, 2, 4, 5, 6 and 7 have their own branch; every other kind, including 3, goes to
        // the default branch, which casts second to m_2.
        switch (kind) {
            case 1: {
                com.applovin.exoplayer2.a.a_2.v(listener, (an.a_2) second, (com.applovin.exoplayer2.a.b_2) data);
                break;
            }
            case 2: {
                com.applovin.exoplayer2.a.a_2.g0(listener, (ak) second, (com.applovin.exoplayer2.a.b_2) data);
                break;
            }
            case 4: {
                com.applovin.exoplayer2.a.a_2.W(listener, (ac) second, (com.applovin.exoplayer2.a.b_2) data);
                break;
            }
            case 5: {
                com.applovin.exoplayer2.a.a_2.d0(listener, (com.applovin.exoplayer2.g.a_2) second, (com.applovin.exoplayer2.a.b_2) data);
                break;
            }
            case 6: {
                com.applovin.exoplayer2.a.a_2.k(listener, (am) second, (com.applovin.exoplayer2.a.b_2) data);
                break;
            }
            case 7: {
                com.applovin.exoplayer2.a.a_2.w(listener, (o_2) second, (com.applovin.exoplayer2.a.b_2) data);
                break;
            }
            default: {
                com.applovin.exoplayer2.a.a_2.h0(listener, (m_2) second, (com.applovin.exoplayer2.a.b_2) data);
                break;
            }
        }
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, com.applovin.impl.mediation.debugger.ui.d.c_2 detailRow) {
        // Forwards the click with both captured objects; kind is not consulted.
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2)first, (n_2)second, adapter, detailRow);
    }

    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.a_2 state) {
        c_2.e((c_2)first, (c_2.a_2)second, state);
    }

    @Override
    public final Object then(Task task) {
        PendingRequests cache = (PendingRequests)first;
        String instanceId = (String)second;
        // The removal holds the PendingRequests monitor, so it is serialised with other code that
        // synchronises on the same object. The task itself is returned, so the continuation passes
        // the original task on.
        synchronized (cache) {
            cache.requests.remove(instanceId);
            return task;
        }
    }

    @Override
    public final void invoke(Object data, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.N((com.applovin.exoplayer2.a.a_2)first, (an) second, (com.applovin.exoplayer2.a.b_2) data, flags);
    }

    /**
     * Argument order is first, kind, second, which differs from the field order.
     */
    public MultiCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
