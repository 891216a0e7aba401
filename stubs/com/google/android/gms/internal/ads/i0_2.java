package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK media input (not served). */
public interface i0_2 {
    /** Moves the peek position back to the read position. */
    void h();
}
