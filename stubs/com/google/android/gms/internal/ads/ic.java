package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK image loader (not served): d() counts loads in n, c records the error. */
public class ic {
    public int n;
    public qj0 error;

    public void d() {
        n++;
    }

    public void c(qj0 e) {
        error = e;
    }
}
