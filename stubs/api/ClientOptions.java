package api;

/** Replacement for the Play-services API options type (not served under this name). */
public interface ClientOptions {
}
