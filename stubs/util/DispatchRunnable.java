package util;

import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import app.tasks.TaskDispatcher;
import app.tasks.TaskState;

import callbacks.CompletionListener;

/** Replacement for a task-listener runnable (not served): code 17 completion, 18 failure, 19 success; skipped once the listener is gone. */
public final class DispatchRunnable implements Runnable {
    private final TaskDispatcher dispatcher;
    private final int code;
    private final TaskState task;

    public DispatchRunnable(TaskDispatcher dispatcher, int code, TaskState task) {
        this.dispatcher = dispatcher;
        this.code = code;
        this.task = task;
    }

    @Override
    public void run() {
        // The listener is read under the lock and called outside it.
        Object listener;
        synchronized (dispatcher.lock) {
            listener = dispatcher.listener;
        }
        if (listener == null) {
            return;
        }
        if (code == 17) {
            ((CompletionListener) listener).onComplete(task);
        } else if (code == 18) {
            ((OnFailureListener) listener).onFailure(task.exception);
        } else {
            ((OnSuccessListener) listener).onSuccess(task.result);
        }
    }
}
