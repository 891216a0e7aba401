package coroutines;

import functions.OneArgFunction;

import java.util.ArrayList;
import java.util.List;

/** Replacement for a coroutine Deferred (not served): completes once with a value or a failure (a CancellationException for a cancel) and then calls its completion handlers with that failure, or null on success. */
public final class DeferredResult {
    private final List<OneArgFunction> handlers = new ArrayList<>();
    private boolean done;
    private Object result;
    private Throwable failure;

    public void invokeOnCompletion(OneArgFunction handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return;
            }
        }
        handler.invoke(failure);
    }

    public boolean complete(Object value) {
        return finish(value, null);
    }

    public boolean completeExceptionally(Throwable th) {
        return finish(null, th);
    }

    private boolean finish(Object value, Throwable th) {
        List<OneArgFunction> toCall;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            result = value;
            failure = th;
            toCall = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (OneArgFunction handler : toCall) {
            handler.invoke(th);
        }
        return true;
    }

    public synchronized Object getResult() {
        if (!done || failure != null) {
            throw new IllegalStateException("Deferred has no value", failure);
        }
        return result;
    }
}
