/*
 * Keeps a fixed set of seven constraint trackers and answers whether a work spec may run now.
 * replaceWorkSpecs detaches this object from every tracker, hands each tracker the new work specs
 * and then reattaches it. Changes later arrive through onConstraintsChanged and are passed on to
 * the callback. Every public method synchronises on one lock, so these steps never interleave with
 * canRun or reset.
 */
package app.work.constraints;

import android.content.Context;

import app.constraints.ConstraintController;
import app.constraints.ConstraintListener;
import app.constraints.ConstraintTracker;
import app.constraints.NetworkMeteredController;
import app.constraints.NetworkNotRoamingController;

import scheduling.TaskRunner;

import java.util.ArrayList;
import java.util.Collection;

import work.WorkLogger;

import app.keyboard.ComponentHub;
import app.keyboard.NetworkStateTracker;

public final class ConstraintsTracker implements ConstraintListener {
    public static final String tag = WorkLogger.tagFor("WorkConstraintsTracker");

    public final ConstraintsCallback callback;
    public final ConstraintTracker[] trackers;
    /**
     * Guards the trackers and the callback hand-off; it is created last in the constructor.
     */
    public final Object lock;

    /**
     * Returns false as soon as one tracker has a known state that it deems constrained and also
     * lists the id; a tracker whose state is still null never blocks. For example, id "a" listed
     * by a tracker whose current state is constrained gives false and logs that tracker's class
     * name.
     */
    public final boolean canRun(String workSpecId) {
        synchronized (lock) {
            for (ConstraintTracker tracker : trackers) {
                Object state = tracker.state;
                if (state != null && tracker.isConstrained(state) && tracker.matchingWorkIds.contains(workSpecId)) {
                    WorkLogger.get().debug(tag, String.format("Work %s constrained by %s", workSpecId, tracker.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public final void onConstraintsChanged(ArrayList workSpecs) {
        synchronized (lock) {
            ConstraintsCallback listener = callback;
            // With no callback the change is dropped.
            if (listener != null) {
                listener.onConstraintsUpdated(workSpecs);
            }
        }
    }

    public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {
            for (ConstraintTracker tracker : trackers) {
                // First pass: detach and notify with a null listener, only for trackers that had a
                // listener, so the replace runs with no listener attached.
                if (tracker.listener != null) {
                    tracker.listener = null;
                    tracker.notifyListener(null, tracker.state);
                }
            }
            // The second pass runs only after every tracker is detached.
            for (ConstraintTracker tracker : trackers) {
                tracker.replace(workSpecs);
            }
            for (ConstraintTracker tracker : trackers) {
                // The third pass reattaches this object and pushes each tracker's current state to
                // it.
                if (tracker.listener != this) {
                    tracker.listener = this;
                    tracker.notifyListener(this, tracker.state);
                }
            }
        }
    }

    public final void reset() {
        synchronized (lock) {
            for (ConstraintTracker tracker : trackers) {
                ArrayList matchingWorkIds = tracker.matchingWorkIds;
                // Trackers with no matching ids are skipped; for the rest, the ids are cleared and
                // the tracker is removed from its underlying tracker's listeners.
                if (!matchingWorkIds.isEmpty()) {
                    matchingWorkIds.clear();
                    tracker.tracker.removeListener(tracker);
                }
            }
        }
    }

    public ConstraintsTracker(Context context, TaskRunner taskExecutor, ConstraintsCallback callback) {
        // Every tracker gets the application context, not the context that was passed in.
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        // canRun checks trackers in this order, which decides which tracker is named in the log.
        trackers = new ConstraintTracker[]{
                new ConstraintController(appContext, taskExecutor, 0),
                new ConstraintController(appContext, taskExecutor, 1),
                new ConstraintController(appContext, taskExecutor, 4),
                new ConstraintController(appContext, taskExecutor, 2),
                new ConstraintController(appContext, taskExecutor, 3),
                new NetworkNotRoamingController((NetworkStateTracker)ComponentHub.getInstance(appContext, taskExecutor).bindings),
                new NetworkMeteredController((NetworkStateTracker)ComponentHub.getInstance(appContext, taskExecutor).bindings)
        };
        lock = new Object();
    }

}
