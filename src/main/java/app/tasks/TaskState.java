package app.tasks;

import taskqueue.ListenerQueue;

/** The state of a task: whether it is complete, its result or exception, and its listeners. */
public final class TaskState {

    public boolean complete;
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    public Object result;
    public Exception exception;

    /** Succeeded: complete without an exception. */
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }
}
