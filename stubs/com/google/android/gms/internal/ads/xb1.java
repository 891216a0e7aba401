package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK byte string (not served): a holds a copy of the bytes. */
public class xb1 {
    public byte[] a;

    public static xb1 a(byte[] bytes) {
        xb1 value = new xb1();
        value.a = bytes.clone();
        return value;
    }
}
