package service;

/** Replacement for the Play-services client settings (not served under this name): no setting is read here. */
public final class ConnectionSettings {
}
