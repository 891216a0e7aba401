package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK constant (not served): V is read and ignored. */
public class yj1 {
    public static int V;
}
