package inject;

/** Stand-in for an injection source (not served): creates its bundle on each call. */
public interface Source {
    Object createBundle();
}
