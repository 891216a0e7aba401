package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK message builder (not served): as ad1. */
public class id extends ad1 {
}
