package app.constraints;

/** Receives the constraint changes of a ConstraintTracker; the trackers report to a ConstraintsTracker. */
public interface ConstraintListener {
}
