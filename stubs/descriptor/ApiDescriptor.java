package descriptor;

import app.telemetry.TelemetryClientBuilder;

import keys.ApiClientKey;

/** Replacement for a Play-services API descriptor (not served under this name): its name, client builder and key. */
public final class ApiDescriptor {
    public final String name;
    public final TelemetryClientBuilder builder;
    public final ApiClientKey key;

    public ApiDescriptor(String name, TelemetryClientBuilder builder, ApiClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
