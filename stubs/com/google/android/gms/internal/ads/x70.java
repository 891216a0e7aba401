package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK holder (not served): b holds the value. */
public class x70 {
    public Object b;
}
