package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK ad spec (not served): o is its text. */
public class bp {
    public String o;
}
