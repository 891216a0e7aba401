package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK value holder (not served): h() returns a. */
public class tk1 {
    public Object a;

    public Object h() {
        return a;
    }
}
