/*
 * Tests two callback classes. ResumeHandler passes a deferred result or failure on to a
 * FutureCompleter or a ResultChannel. MultiCallback's integer kind picks the role it plays for the
 * target and value it was built with, from deleting stored events to calling SDK helpers.
 */
package app.ads.callbacks;

import static android.database.DatabaseUtils.longForQuery;
import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import channels.ResultChannel;
import com.applovin.exoplayer2.*;
import com.applovin.exoplayer2.a.b_2;
import com.google.android.gms.tasks.*;
import coroutines.DeferredResult;
import events.*;
import futures.*;
import java.util.*;
import java.util.concurrent.CancellationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import requests.PendingRequests;
import storage.EventDatabase;
import upload.EventUploader;

@RunWith(RobolectricTestRunner.class)
public class InternalsCallbacksTest {
    @Test
    public void resumeCompletesFutureFromDeferred() throws Exception {
        DeferredResult deferred = new DeferredResult();
        FutureCompleter completer = new FutureCompleter(null);
        CompleterFuture future = completer.future;
        // The handler runs when the deferred completes, so complete(5) settles the future with 5.
        // Afterwards the completer has attemptedSetting set and its future reference cleared.
        deferred.invokeOnCompletion(new ResumeHandler(completer, 0, deferred));
        deferred.complete(5);
        assertEquals(5, future.delegate.get());
        assertTrue(completer.attemptedSetting && completer.future == null);
    }

    @Test
    public void resumeFailureCancelAndChannel() {
        FutureCompleter failed = new FutureCompleter(null), cancelled = new FutureCompleter(null);
        CompleterFuture f1 = failed.future, f2 = cancelled.future;
        // Any other exception completes the future exceptionally; CancellationException cancels
        // it.
        new ResumeHandler(failed, 0, null).invoke(new IllegalStateException());
        new ResumeHandler(cancelled, 0, null).invoke(new CancellationException());
        assertTrue(f1.delegate.isCompletedExceptionally() && f2.delegate.isCancelled());
        // A future already cancelled elsewhere: this call completed nothing, the references stay.
        FutureCompleter done = new FutureCompleter(null);
        done.future.delegate.cancel(true);
        new ResumeHandler(done, 0, null).invoke(new CancellationException());
        assertNotNull(done.future);
        ResultChannel channel = new ResultChannel();
        // Kind 1 with value "p" puts "p" into the channel even on failure, so poll returns it.
        new ResumeHandler(channel, 1, "p").invoke(new IllegalStateException());
        assertEquals("p", channel.poll());
    }

    @Test
    public void executeDeletesAndRecordsDrops() {
        EventDatabase db = new EventDatabase(RuntimeEnvironment.getApplication(), null);
        EventUploader uploader = new EventUploader(db, db);
        SQLiteDatabase sql = db.getDatabase();
        // Ids 1, 2 and 3 sum to 6, and the sum tracks which rows remain.
        for (int i = 1; i <= 3; i++) sql.execSQL("INSERT INTO events (_id) VALUES (?)", new Object[]{i});
        // Kind 11 deletes the events in its list. An empty list deletes nothing; ids 1 and 3 below
        // leave only 2.
        new MultiCallback(uploader, 11, List.of()).execute();
        assertEquals(6, longForQuery(sql, "SELECT SUM(_id) FROM events", null));
        new MultiCallback(uploader, 11, List.of(new Event(1, ""), new Event(3, ""))).execute();
        assertEquals(2, longForQuery(sql, "SELECT SUM(_id) FROM events", null));
        // Kind 0 adds each source's count to dropped_events. Running it twice gives 3+3 = 6 for
        // log and 6+1+1 = 8 in total.
        MultiCallback drops = new MultiCallback(uploader, 0, Map.of("log", 3, "other", 1));
        drops.execute();
        drops.execute();
        assertEquals(6, longForQuery(sql, "SELECT dropped_count FROM dropped_events WHERE source = 'log' AND reason = 'INVALID_PAYLOD'", null));
        assertEquals(8, longForQuery(sql, "SELECT SUM(dropped_count) FROM dropped_events", null));
    }

    @Test
    public void handleInOrderAndThenDropsRequest() {
        List<String> order = new ArrayList<>();
        // Kind 0 with two handlers passes the event to the first handler, then to the second.
        new MultiCallback((EventHandler) e -> order.add("a"), 0, (EventHandler) e -> order.add("b")).handle(new Event(7, ""));
        assertEquals(List.of("a", "b"), order);
        PendingRequests cache = new PendingRequests();
        cache.requests.putAll(Map.of("id", 1, "other", 2));
        Task task = Tasks.forResult("r");
        // then returns the task it receives and removes only the "id" entry.
        assertSame(task, new MultiCallback(cache, 0, "id").then(task));
        assertEquals(Set.of("other"), cache.requests.keySet());
    }

    @Test
    public void sdkRolesCallHelpers() {
        List<Object> calls = new ArrayList<>();
        // Records each call as its name followed by its argument count.
        b_2 listener = (name, args) -> calls.add(name + args.length);
        Object[] values = {new an.a_2(), new ak(), new ac(), new com.applovin.exoplayer2.g.a_2(), new am(),
                new com.applovin.exoplayer2.m.o_2(), new com.applovin.exoplayer2.h.m_2()};
        // kinds[i] pairs with values[i]; for example, kind 1 with the first value records "v2".
        int[] kinds = {1, 2, 4, 5, 6, 7, 3};
        for (int i = 0; i < 7; i++) new MultiCallback(new b_2.a_2(), kinds[i], values[i]).invoke(listener);
        // The two-argument invoke adds the eighth record, "N3".
        new MultiCallback(new com.applovin.exoplayer2.a.a_2(), 0, new an()).invoke(listener, null);
        assertEquals(List.of("v2", "g02", "W2", "d02", "k2", "w2", "h02", "N3"), calls);
        var screen = new com.applovin.impl.mediation.debugger.ui.f.a_2();
        new MultiCallback(screen, 0, null).onClick(null, null);
        assertNotNull(screen.clicked);
        var flow = new com.applovin.impl.privacy.a.c_2();
        var state = new com.applovin.impl.privacy.a.a_2();
        // onFlowCompleted stores the state on the flow and passes it to the callback, which adds
        // it to calls.
        new MultiCallback(flow, 0, (com.applovin.impl.privacy.a.c_2.a_2) calls::add).onFlowCompleted(state);
        assertTrue(flow.completed == state && calls.contains(state));
    }
}
