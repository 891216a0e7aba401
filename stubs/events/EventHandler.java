package events;

/** Replacement for an event-handler type (not served). */
public interface EventHandler {
    void handle(Event event);
}
