package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK remote failure (not served): wraps the cause. */
public class jr0 extends RuntimeException {
    public jr0(Throwable cause) {
        super(cause);
    }
}
