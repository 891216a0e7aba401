package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK marker interface (not served). */
public interface gq0 {
}
