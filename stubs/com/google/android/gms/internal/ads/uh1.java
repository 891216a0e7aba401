package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK provider (not served). */
public interface uh1 {
    Object d();
}
