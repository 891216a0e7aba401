/*
 * Tests TaskCompleter settlement: whichever of setResult or setException comes first settles the
 * TaskState, and the later call is ignored. The helper listen queues a success, a failure and a
 * completion listener on the state's ListenerQueue, which is flushed on settlement. Listeners on
 * SharedTasks.executorPool run inline, so their entries appear at once, while the completion
 * listener on SharedTasks.dispatcher appears only after the main looper idles.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import callbacks.CompletionListener;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import taskqueue.ListenerQueue;

@RunWith(RobolectricTestRunner.class)
public class InternalsTasksTest {
    private final List<Object> got = new ArrayList<>();
    /**
     * Kept in a field so the success listener can test whether it runs while holding this
     * dispatcher's lock.
     */
    private TaskDispatcher success;

    /** Queues one listener of each kind on the task, as TaskCompleter flushes them. */
    private TaskState listen(TaskCompleter completer) {
        ListenerQueue queue = completer.state.listeners;
        // A listener is never called under its dispatcher's lock.
        success = new TaskDispatcher(SharedTasks.executorPool,
                (OnSuccessListener) r -> got.add(Thread.holdsLock(success.lock) ? "locked" : r));
        queue.add(success);
        queue.add(new TaskDispatcher(SharedTasks.executorPool, (OnFailureListener) got::add));
        queue.add(new TaskDispatcher(SharedTasks.dispatcher, (CompletionListener) t -> got.add("complete")));
        return completer.state;
    }

    @Test
    public void firstResultWins() {
        TaskCompleter completer = new TaskCompleter();
        TaskState task = listen(completer);
        completer.setResult("x");
        completer.setException(new Exception());
        // Only the success listener has run: the ignored exception never reached the failure
        // listener, and the completion listener waits for the main looper.
        assertEquals(List.of("x"), got);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("x", "complete"), got);
        assertTrue(task.isSuccessful() && task.result == "x");
    }

    @Test
    public void firstFailureWins() {
        TaskCompleter completer = new TaskCompleter();
        TaskState task = listen(completer);
        Exception failure = new Exception();
        completer.setException(failure);
        completer.setResult("ignored");
        // The later setResult leaves the failed state untouched, and result stays null.
        assertFalse(task.isSuccessful() || task.result != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(failure, "complete"), got);
    }
}
