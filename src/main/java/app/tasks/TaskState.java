package app.tasks;

import taskqueue.ListenerQueue;

/** The state of a task: whether it is complete, its result or exception, and its listeners. */
public final class TaskState {

    public boolean complete;
    public Object lock, listeners, result;
    public Exception exception;

    public TaskState() {
        lock = new Object();
        listeners = new ListenerQueue();
    }

    /** Succeeded: complete without an exception. */
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }
}
