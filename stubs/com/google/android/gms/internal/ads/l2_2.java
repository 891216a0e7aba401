package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK ID3 frame (not served): a its id, b its data. */
public class l2_2 {
    public final String a;
    public final byte[] b;

    public l2_2(String id, byte[] data) {
        a = id;
        b = data;
    }
}
