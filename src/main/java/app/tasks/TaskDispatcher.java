/*
 * Passes a completed TaskState to one listener on a given executor. The constructor chosen fixes
 * the mode from the listener's type. dispatch filters on task.isSuccessful and posts a
 * DispatchRunnable whose code (17, 18 or 19) differs per mode.
 */
package app.tasks;

import java.util.concurrent.Executor;

import callbacks.CompletionListener;

import executors.DefaultExecutor;

import util.DispatchRunnable;

public final class TaskDispatcher implements TaskCallback {

    /** 0 — слушатель завершения, 1 — слушатель ошибки, 2 — слушатель успеха. */
    public final int mode;

    /**
     * The listener null check is taken under this lock; a null listener means nothing is posted.
     */
    public final Object lock;

    public final Executor executor;
    public final Object listener;

    @Override
    public final void dispatch(TaskState task) {
        // Mode 0 always posts, mode 1 only when task.isSuccessful() is false, and mode 2 only when
        // it is true.
        switch (this.mode) {
            case 0:
                postCompletion(task);
                return;
            case 1:
                postFailure(task);
                return;
            default:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    // The listener runs on the executor, not on the thread that completed the
                    // task.
                    this.executor.execute(new DispatchRunnable(this, 19, task));
                }
        }
    }

    /**
     * A CompletionListener gives mode 0, so it is posted for every completed task regardless of
     * outcome.
     */
    public TaskDispatcher(DefaultExecutor executor, CompletionListener listener) {
        mode = 0;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(Executor executor, OnSuccessListener listener) {
        mode = 2;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(Executor executor, OnFailureListener listener) {
        mode = 1;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    private void postCompletion(TaskState task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new DispatchRunnable(this, 17, task));
    }

    /**
     * Does nothing when task.isSuccessful() is true.
     */
    private void postFailure(TaskState task) {
        if (!task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            // Posted only for unsuccessful tasks, and only when a listener is present.
            this.executor.execute(new DispatchRunnable(this, 18, task));
            return;
        }
    }



}
