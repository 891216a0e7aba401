package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK future source (not served). */
public interface hy0 {
    j7.a_2 a_9();
}
