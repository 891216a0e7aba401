package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK request (not served): q is its value. */
public class np {
    public String q;
}
