package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK error listener (not served): w records the error in v. */
public class b30 {
    public o4.e2_2 v;

    public void w(o4.e2_2 error) {
        v = error;
    }
}
