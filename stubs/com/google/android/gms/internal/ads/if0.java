package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK web-view load listener (not served). */
public interface if0 {
    void q(String description, int code, String url, boolean loaded);
}
