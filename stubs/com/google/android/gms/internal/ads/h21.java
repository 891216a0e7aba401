package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK value source (not served). */
public interface h21 {
    Object a_8();
}
