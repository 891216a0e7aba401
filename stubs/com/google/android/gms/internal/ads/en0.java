package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK event listener (not served). */
public interface en0 {
    void e(Object event);
}
