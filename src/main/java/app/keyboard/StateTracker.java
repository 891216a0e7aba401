package app.keyboard;

import android.content.Context;

import app.constraints.ConstraintTracker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import scheduling.TaskRunner;
import work.WorkLogger;

/**
 * One device condition, tracked while at least one ConstraintTracker listens. Changes reach the
 * listeners on the task runner's main-thread executor.
 */
public abstract class StateTracker {
    public static final String TAG = WorkLogger.tagFor("ConstraintTracker");

    public final Context context;
    public final TaskRunner taskRunner;
    public final Object lock = new Object();
    public final Set<ConstraintTracker> listeners = new LinkedHashSet<>();
    public Object currentState;

    public StateTracker(Context context, TaskRunner taskRunner) {
        this.context = context.getApplicationContext();
        this.taskRunner = taskRunner;
    }

    public abstract Object readInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public void removeListener(ConstraintTracker listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    /** Stores a changed state and reports it outside the lock to a copy of the listeners. */
    public void setState(Object state) {
        ArrayList<ConstraintTracker> copy;
        synchronized (lock) {
            if (state == currentState || (state != null && state.equals(currentState))) {
                return;
            }
            currentState = state;
            copy = new ArrayList<>(listeners);
        }
        taskRunner.getMainThreadExecutor().execute(() -> {
            for (ConstraintTracker c : copy) {
                c.state = state;
                c.notifyListener(c.listener, state);
            }
        });
    }
}
