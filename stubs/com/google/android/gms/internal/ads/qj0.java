package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK load error (not served): a code, b message. */
public class qj0 {
    public final int a;
    public final String b;

    public qj0(int code, String message) {
        a = code;
        b = message;
    }
}
