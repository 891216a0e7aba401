package app.work.constraints;

import java.util.List;

/** Told which work may run now and which work's constraints are not met. */
public interface ConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onConstraintsUpdated(List<String> workSpecIds);
}
