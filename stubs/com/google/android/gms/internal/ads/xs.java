package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK flag (not served): b is read and ignored. */
public class xs {
    public static final Object b = new Object();
}
