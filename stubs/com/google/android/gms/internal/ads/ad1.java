package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK message builder (not served): b is the message; d() counts copies in n; b() returns the message. */
public class ad1 {
    public Object b;
    public int n;

    public void d() {
        n++;
    }

    public Object b() {
        return b;
    }
}
