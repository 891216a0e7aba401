package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK holder (not served): b holds the wrapper. */
public class xh0 {
    public Object b;
}
