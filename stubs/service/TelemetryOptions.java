package service;

import api.ClientOptions;

/** Replacement for the client-telemetry options (not served under this name): the API name sent with the service request. */
public final class TelemetryOptions implements ClientOptions {
    public final String apiName;

    public TelemetryOptions(String apiName) {
        this.apiName = apiName;
    }
}
