package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK holder (not served): b holds the parser. */
public class ml {
    public Object b;
}
