package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK holder (not served): b and e hold the ad parts. */
public class ri0 {
    public Object b, e;
}
