package app.tasks;

import androidx.emoji2.text.s_2;

import taskqueue.ListenerQueue;

/**
 * Completes its task once; any later result or exception is ignored.
 */
public final class TaskCompleter {

    public final s_2 state;

    public final void setException(Exception exception) {
        s_2 task = this.state;
        synchronized (task.b) {
            // The first completion wins: a second call returns without changing the stored value
            // or notifying again.
            if (task.a) {
                return;
            }
            task.a = true;
            task.n = exception;
        }
        ((ListenerQueue) task.c).flush(task);
    }

    public final void setResult(Object result) {
        s_2 task = this.state;
        synchronized (task.b) {
            if (task.a) {
                return;
            }
            task.a = true;
            task.d = result;
        }
        ((ListenerQueue) task.c).flush(task);
    }

    public TaskCompleter() {
        state = new s_2(6);
    }
}
