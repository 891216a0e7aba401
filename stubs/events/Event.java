package events;

/** Replacement for a stored transport event (not served): its row id in the event store and its payload. */
public final class Event {
    public final long id;
    public final String payload;

    public Event(long id, String payload) {
        this.id = id;
        this.payload = payload;
    }
}
