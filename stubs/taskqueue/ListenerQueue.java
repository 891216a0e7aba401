package taskqueue;

import app.tasks.TaskCallback;
import app.tasks.TaskState;

import java.util.ArrayDeque;

/** Replacement for a task's listener queue (not served): each queued callback is handed the task once; a flush under way is not re-entered. */
public final class ListenerQueue {
    private final ArrayDeque<TaskCallback> queue = new ArrayDeque<>();
    private boolean flushing;

    public void add(TaskCallback callback) {
        synchronized (queue) {
            queue.add(callback);
        }
    }

    public void flush(TaskState task) {
        synchronized (queue) {
            if (flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            TaskCallback next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            next.dispatch(task);
        }
    }
}
