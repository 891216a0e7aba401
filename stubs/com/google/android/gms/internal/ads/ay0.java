package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK string helper (not served): a is true for null or empty text. */
public class ay0 {
    public static boolean a(String text) {
        return text == null || text.isEmpty();
    }
}
