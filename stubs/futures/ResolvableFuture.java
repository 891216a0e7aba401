package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

/** Replacement for a settable future (not served under these names): the first setResult / setFailure / cancel wins and answers true. */
public final class ResolvableFuture extends CompletableFuture<Object> {
    public boolean setResult(Object value) {
        return complete(value);
    }

    public boolean setFailure(Throwable th) {
        return completeExceptionally(th);
    }

    /** True only when this call cancelled the future, not when it was already done. */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return completeExceptionally(new CancellationException());
    }
}
