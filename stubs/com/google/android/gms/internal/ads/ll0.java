package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK holder (not served): c holds the task. */
public class ll0 {
    public Object c;
}
