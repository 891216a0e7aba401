package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK message builder (not served): b is the message; d() counts copies in n. */
public class od {
    public Object b;
    public int n;

    public void d() {
        n++;
    }
}
