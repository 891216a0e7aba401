package sync;

/** Replacement for the event store's unit-of-work type (not served). */
public interface GuardedWork {
    Object execute();
}
