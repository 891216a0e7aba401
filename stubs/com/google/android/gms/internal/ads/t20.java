package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK error listener (not served): F records the error in v. */
public class t20 {
    public o4.e2_2 v;

    public void F(o4.e2_2 error) {
        v = error;
    }
}
