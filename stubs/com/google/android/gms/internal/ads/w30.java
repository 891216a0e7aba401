package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK listener (not served): D records its value in v. */
public class w30 {
    public y00 v;

    public void D(y00 value) {
        v = value;
    }
}
