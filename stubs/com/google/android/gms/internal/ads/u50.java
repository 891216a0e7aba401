package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK future callback (not served). */
public interface u50 {
    void c(Object result);

    void x(Throwable failure);
}
