package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK message (not served): x sets its field k. */
public class jd {
    public ke k;

    public static void x(jd message, ke value) {
        message.k = value;
    }
}
