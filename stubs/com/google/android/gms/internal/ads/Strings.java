package com.google.android.gms.internal.ads;

import java.util.concurrent.Semaphore;

/** Stand-in for two generic helpers of the ads SDK (not served): concatenation, and releasing a held permit. */
public final class Strings {
    public static String append(String a, String b) {
        return a.concat(b);
    }

    /** Gives back one permit when the holder is a Semaphore; anything else holds nothing. */
    public static void release(Object held) {
        if (held instanceof Semaphore) {
            ((Semaphore) held).release();
        }
    }
}
