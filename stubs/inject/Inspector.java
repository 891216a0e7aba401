package inject;

/** Stand-in for a lazy-handle factory (not served). */
public final class Inspector {
    public static Tags of(Source source) {
        return new Tags(source);
    }
}
