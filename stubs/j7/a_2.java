package j7;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stand-in for the ad SDK listenable future (not served): a runs the listener on the executor once the future completes. */
public class a_2 extends CompletableFuture<Object> {
    public void a(Runnable listener, Executor executor) {
        whenCompleteAsync((value, failure) -> listener.run(), executor);
    }
}
