package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK listener (not served): a() counts its calls in n. */
public class vz {
    public int n;

    public void a() {
        n++;
    }
}
