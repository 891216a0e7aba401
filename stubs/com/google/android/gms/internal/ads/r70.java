package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK checked failure (not served): wraps the cause. */
public class r70 extends Exception {
    public r70(Throwable cause) {
        super(cause);
    }
}
