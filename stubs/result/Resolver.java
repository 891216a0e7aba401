package result;

import java.util.ArrayDeque;

/**
 * Stand-in for a coroutine channel (not served): a queue of at most `capacity` messages. send()
 * answers a Failure once closed, Success when full (the message is refused), else ACCEPTED.
 */
public class Resolver {
    public static final Object ACCEPTED = new Object();

    final ArrayDeque<Object> queue = new ArrayDeque<>();
    final int capacity;
    Failure closed;

    public Resolver(int capacity) {
        this.capacity = capacity;
    }

    public synchronized Object send(Object message) {
        if (closed != null) {
            return closed;
        }
        if (queue.size() >= capacity) {
            return Success.INSTANCE;
        }
        queue.add(message);
        return ACCEPTED;
    }

    public synchronized Object poll() {
        return queue.poll();
    }

    /** Closes the channel; a null cause is a normal close. */
    public synchronized void close(Throwable cause) {
        closed = new Failure(cause);
    }
}
