/*
 * Gives callers a Task-based way to upload telemetry. A static descriptor built once at class load
 * pairs the API name with its client builder and key. sendData wraps each payload in a
 * TelemetryCall, tags it with the telemetry feature, and submits it through the base client's
 * execute.
 */
package app.telemetry;

import android.content.Context;

import api.ApiSettings;
import api.BaseApiClient;
import api.ClientOptions;

import calls.TelemetryCall;

import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.tasks.Task;

import descriptor.ApiDescriptor;

import feature.ApiFeature;

import featureset.TelemetryFeatures;

import keys.ApiClientKey;

import service.TelemetryPayload;

/** Client for GMS Client Telemetry API (data upload).
 */
public final class ClientTelemetryClient extends BaseApiClient {

    public static final ApiDescriptor API;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        API = new ApiDescriptor("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public ClientTelemetryClient(Context context, ApiDescriptor api, ClientOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }

    public final Task sendData(TelemetryPayload payload) {
        k_2 builder = new k_2();
        // Only the telemetry feature is listed for this call.
        builder.b = new ApiFeature[]{TelemetryFeatures.TELEMETRY_FEATURE};
        builder.c = false;
        builder.e = new TelemetryCall(payload);
        k_2 call = new k_2(builder, (ApiFeature[]) builder.b, builder.c, builder.d);
        return execute(2, call);
    }
}
