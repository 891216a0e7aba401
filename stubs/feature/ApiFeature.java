package feature;

/** Replacement for a Play-services API feature (not served under this name): name and version. */
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
