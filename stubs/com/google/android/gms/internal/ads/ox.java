package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK holder (not served): m1 provides the ad. */
public class ox {
    public uh1 m1;
}
