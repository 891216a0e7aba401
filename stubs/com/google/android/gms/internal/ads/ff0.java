package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK error with a code (not served): a is the code. */
public class ff0 extends Exception {
    public final int a;

    public ff0(int code) {
        super("Error " + code);
        a = code;
    }
}
