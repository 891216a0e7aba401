/*
 * Describes how to bind to the client telemetry service: the descriptor and start action used to
 * reach it, the proxy built from the returned binder, the features it offers, and the extras sent
 * with each request. The options are set once in the constructor and read only when those extras
 * are built.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import feature.ApiFeature;

import featureset.TelemetryFeatures;

import service.BaseServiceClient;
import service.ConnectionSettings;
import service.TelemetryOptions;

/** Telemetry client connection for GMS Client Telemetry API.
 */
public final class TelemetryServiceClient extends BaseServiceClient {
    public final TelemetryOptions options;

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    public TelemetryServiceClient(Context context, Looper looper, ConnectionSettings settings, TelemetryOptions options,
            com.google.android.gms.common.api.internal.d_2 connectionCallbacks,
            com.google.android.gms.common.api.internal.i_2 connectionFailedListener) {
        super(context, looper, 270, settings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        TelemetryServiceProxy telemetryServiceProxy;
        // A null binder yields no interface, rather than a proxy around null.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the service lives in the same process;
        // otherwise it returns null, instanceof on null is false, and a new proxy is built.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (localInterface instanceof TelemetryServiceProxy) {
            telemetryServiceProxy = (TelemetryServiceProxy) localInterface;
        } else {
            telemetryServiceProxy = new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
        }
        return telemetryServiceProxy;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return TelemetryFeatures.ALL_FEATURES;
    }

    @Override
    public final Bundle createServiceRequestExtras() {
        TelemetryOptions telemetryOptions = this.options;
        // getClass throws NullPointerException when no options were supplied, so a null options
        // object fails here instead of yielding an empty bundle.
        telemetryOptions.getClass();
        Bundle bundle = new Bundle();
        String apiName = telemetryOptions.apiName;
        // The key is left out when apiName is null, and the service then receives an empty Bundle.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean isTelemetryEnabled() {
        return true;
    }
}
