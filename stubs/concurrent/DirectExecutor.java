package concurrent;

import java.util.concurrent.Executor;

/** Replacement for a direct executor (not served): runs each command inline on the calling thread. */
public final class DirectExecutor implements Executor {
    public DirectExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
