package inject;

/** Stand-in for a lazy handle (not served): creates the source's bundle on the first get() and keeps it. */
public class Tags {
    final Source source;
    Object value;
    boolean done;

    Tags(Source source) {
        this.source = source;
    }

    public synchronized Object get() {
        if (!done) {
            value = source.createBundle();
            done = true;
        }
        return value;
    }
}
