package metrics;

/** Replacement for the transport's dropped-event reasons (not served); the spelling is the library's. */
public enum DropReason {
    INVALID_PAYLOD
}
