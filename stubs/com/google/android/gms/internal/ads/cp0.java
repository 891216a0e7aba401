package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ad SDK logger (not served): f logs a warning. */
public class cp0 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
