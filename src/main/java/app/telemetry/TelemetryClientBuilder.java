/*
 * Creates the telemetry service client from the given connection parameters. The kind passed to
 * the constructor is not stored and does not change what build returns.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import api.ClientOptions;

import service.BaseServiceClient;
import service.ConnectionSettings;
import service.TelemetryOptions;

/** Builds the service connection of the client-telemetry API (kind 0, the only kind). */
public final class TelemetryClientBuilder {

    public TelemetryClientBuilder(int kind) {
    }

    public BaseServiceClient build(Context context, Looper looper, ConnectionSettings settings, ClientOptions options,
            com.google.android.gms.common.api.internal.d_2 connectionCallbacks,
            com.google.android.gms.common.api.internal.i_2 connectionFailedListener) {
        // The options must be TelemetryOptions. Any other ClientOptions type fails here with a
        // ClassCastException.
        return new TelemetryServiceClient(context, looper, settings, (TelemetryOptions) options, connectionCallbacks,
                connectionFailedListener);
    }
}
