package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK request starter (not served). */
public interface mc {
    j7.a_2 u(np request);
}
