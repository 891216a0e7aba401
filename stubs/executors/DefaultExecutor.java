package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Replacement for the task library's main-thread executor (not served): posts to the main looper. */
public final class DefaultExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
