package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK request runner (not served). */
public interface ws {
    kx b(fq0 request);
}
