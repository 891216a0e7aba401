package channels;

import java.util.concurrent.LinkedBlockingQueue;

/** Replacement for a coroutine channel (not served): an unbounded queue; deliver adds, poll takes the oldest or null. */
public final class ResultChannel {
    private final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();

    public void deliver(Object value) {
        queue.add(value);
    }

    public Object poll() {
        return queue.poll();
    }
}
