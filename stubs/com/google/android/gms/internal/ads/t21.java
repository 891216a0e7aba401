package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK action (not served). */
public interface t21 {
    void a_7();
}
