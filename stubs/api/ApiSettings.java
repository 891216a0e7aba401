package api;

/** Replacement for the Play-services API settings (not served under this name): no setting is read here. */
public final class ApiSettings {
}
