package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK ID3 tag header (not served): a major version, b unsynchronised, c frames size. */
public class k2_2 {
    public final int a;
    public final boolean b;
    public final int c;

    public k2_2(int majorVersion, boolean unsynchronized, int framesSize) {
        a = majorVersion;
        b = unsynchronized;
        c = framesSize;
    }
}
