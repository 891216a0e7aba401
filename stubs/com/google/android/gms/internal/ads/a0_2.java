package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK ID3 frame filter (not served). */
public interface a0_2 {
    /** True to keep the frame with this id. */
    boolean a(String frameId);
}
