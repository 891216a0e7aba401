package upload;

import storage.EventDatabase;

/** Replacement for the transport's event uploader (not served): the stores it deletes sent events from and records drops in. */
public final class EventUploader {
    public final EventDatabase eventStore, metricsStore;

    public EventUploader(EventDatabase eventStore, EventDatabase metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
