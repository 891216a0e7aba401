package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for an ad SDK context wrapper (not served): a is the context. */
public class er1 {
    public final Context a;

    public er1(Context context) {
        a = context;
    }
}
