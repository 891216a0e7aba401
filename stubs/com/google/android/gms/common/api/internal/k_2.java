package com.google.android.gms.common.api.internal;

import feature.ApiFeature;

/** Replacement for a Play-services API call and its builder (not served under this name): b features, c, d method key, e the remote call run with the connected service. */
public final class k_2 {
    public Object b;
    public boolean c;
    public int d;
    public Object e;

    public k_2() {
    }

    public k_2(k_2 builder, ApiFeature[] features, boolean c, int d) {
        this.b = features;
        this.c = c;
        this.d = d;
        this.e = builder.e;
    }
}
