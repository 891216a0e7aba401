package keys;

/** Replacement for a Play-services API client key (not served under this name): identity only. */
public final class ApiClientKey {
}
