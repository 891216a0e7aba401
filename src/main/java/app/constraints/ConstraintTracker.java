/*
 * Base of the constraint controllers. replace keeps the ids of JobSpecs that matches accepts,
 * registers with the StateTracker while any id is kept, and unregisters when none are.
 * notifyListener reports those ids to the ConstraintsTracker listener as met when the state is not
 * constrained, and as changed otherwise. Subclasses supply only matches and isConstrained.
 */
package app.constraints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.keyboard.StateTracker;

import app.work.constraints.ConstraintsCallback;
import app.work.constraints.ConstraintsTracker;

import jobs.JobSpec;

import work.WorkLogger;

public abstract class ConstraintTracker {

    /**
     * String ids of the work specs accepted by the last replace call; cleared at the start of each
     * call.
     */
    public final ArrayList matchingWorkIds;
    public final StateTracker tracker;
    /**
     * Tracker state copied when this controller registers; null until then.
     */
    public Object state;
    /**
     * Must be a ConstraintsTracker, since notifyListener casts it; while null, no notifications
     * are sent.
     */
    public ConstraintListener listener;

    public ConstraintTracker(StateTracker tracker) {
        this.matchingWorkIds = new ArrayList();
        this.tracker = tracker;
    }

    public final void replace(Collection<JobSpec> workSpecs) {
        this.matchingWorkIds.clear();
        for (JobSpec workSpec : workSpecs) {
            if (matches(workSpec)) {
                this.matchingWorkIds.add(workSpec.id);
            }
        }
        if (this.matchingWorkIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            StateTracker tracker = this.tracker;
            synchronized (tracker.lock) {
                // add returns false if this controller is already registered, so state is copied
                // only on first registration. The first listener of the tracker also reads the
                // initial state and starts tracking.
                if (tracker.listeners.add(this)) {
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.readInitialState();
                        WorkLogger.get().debug(StateTracker.TAG, String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState));
                        tracker.startTracking();
                    }
                    Object currentState = tracker.currentState;
                    this.state = currentState;
                    notifyListener(this.listener, currentState);
                }
            }
        }
        // Also runs when already registered or just unregistered; with an empty id list,
        // notifyListener returns without doing anything.
        notifyListener(this.listener, this.state);
    }

    public final void notifyListener(ConstraintListener listener, Object state) {
        if (!this.matchingWorkIds.isEmpty() && listener != null) {
            // A null state is treated as not met and goes to onConstraintsChanged, just like a
            // constrained state.
            if (state != null && !isConstrained(state)) {
                ArrayList workSpecIds = this.matchingWorkIds;
                ConstraintsTracker constraintsTracker = (ConstraintsTracker) listener;
                synchronized (constraintsTracker.lock) {
                    ArrayList metIds = new ArrayList();
                    Iterator it = workSpecIds.iterator();
                    while (it.hasNext()) {
                        String workSpecId = (String)it.next();
                        // Only ids that canRun accepts are passed on, so the callback may receive
                        // an empty list.
                        if (constraintsTracker.canRun(workSpecId)) {
                            WorkLogger.get().debug(ConstraintsTracker.tag, String.format("Constraints met for %s", workSpecId));
                            metIds.add(workSpecId);
                        }
                    }
                    ConstraintsCallback callback = constraintsTracker.callback;
                    if (callback != null) {
                        callback.onAllConstraintsMet(metIds);
                    }
                }
                return;
            }
            ((ConstraintsTracker) listener).onConstraintsChanged(this.matchingWorkIds);
        }
    }

    public abstract boolean matches(JobSpec workSpec);

    public abstract boolean isConstrained(Object state);
}
