package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK internal value type (not served): only passed through. */
public class fq0 {
}
