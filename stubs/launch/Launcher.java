package launch;

import scope.Scope;

/** Stand-in for a coroutine launcher (not served): runs the job on the scope's executor. */
public final class Launcher {
    public static void launch(Scope scope, Runnable job) {
        scope.executor.execute(job);
    }
}
