package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK listener (not served): w records its value in v. */
public class q50 {
    public ad v;

    public void w(ad value) {
        v = value;
    }
}
