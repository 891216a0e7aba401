package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK request handler (not served). */
public interface tq0 {
    kx c(fq0 request);
}
