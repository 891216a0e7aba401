package com.google.android.gms.internal.measurement;

import android.util.Log;

/** Stand-in for the billing library's event logger (not served): writes entries to the log. */
public final class k4_2 {
    /** A failure entry. */
    public void E(String entry) {
        Log.w("BillingLogger", entry);
    }

    /** A success entry. */
    public void F(String entry) {
        Log.d("BillingLogger", entry);
    }
}
