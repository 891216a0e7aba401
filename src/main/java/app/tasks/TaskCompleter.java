/*
 * Completes a TaskState exactly once, with either a result or an exception. The first call wins,
 * and later calls return without changing anything.
 */
package app.tasks;

public final class TaskCompleter {

    public final TaskState state;

    public final void setException(Exception exception) {
        TaskState task = this.state;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exception;
        }
        // Listeners are flushed after the lock is released and the state is final, so listener
        // code never runs while the lock is held.
        task.listeners.flush(task);
    }

    public final void setResult(Object result) {
        TaskState task = this.state;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = result;
        }
        task.listeners.flush(task);
    }

    public TaskCompleter() {
        state = new TaskState();
    }
}
