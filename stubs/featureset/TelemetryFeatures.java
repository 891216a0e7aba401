package featureset;

import feature.ApiFeature;

/** Replacement for the client-telemetry feature list (not served under this name). */
public final class TelemetryFeatures {
    public static final ApiFeature TELEMETRY_FEATURE = new ApiFeature("CLIENT_TELEMETRY", 1);
    public static final ApiFeature[] ALL_FEATURES = {TELEMETRY_FEATURE};
}
