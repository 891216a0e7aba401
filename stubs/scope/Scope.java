package scope;

import java.util.concurrent.Executor;

/** Stand-in for a coroutine scope (not served): where launched jobs run. */
public class Scope {
    public final Executor executor;

    public Scope(Executor executor) {
        this.executor = executor;
    }
}
