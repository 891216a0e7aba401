package flow;

import app.keyboard.ComponentHub;

import java.util.concurrent.atomic.AtomicInteger;

import result.Resolver;

/**
 * Stand-in for an actor's consumer coroutine (not served): drains the hub's channel (bindings)
 * into its consumer (resolver), one message per count, until the hub's counter (constants) is 0.
 */
public class CollectorJob implements Runnable {
    /** The actor's consumer. */
    public interface Consumer {
        void accept(Flow message);
    }

    final ComponentHub hub;

    public CollectorJob(ComponentHub hub, Object unused) {
        this.hub = hub;
    }

    @Override
    public void run() {
        do {
            ((Consumer) hub.resolver).accept((Flow) ((Resolver) hub.bindings).poll());
        } while (((AtomicInteger) hub.constants).decrementAndGet() != 0);
    }
}
