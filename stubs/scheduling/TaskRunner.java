package scheduling;

import java.util.concurrent.Executor;

/** Stand-in for WorkManager's task executor (not served): the executor on which trackers report state changes. */
public interface TaskRunner {
    Executor getMainThreadExecutor();
}
