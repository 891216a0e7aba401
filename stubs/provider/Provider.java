package provider;

/** Stand-in for a dependency-injection provider (not served). */
public interface Provider {
    Object get();
}
