package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for an ad SDK initializer (not served). */
public interface x6_2 {
    void C(boolean value, Context context, z20 callback) throws r70;
}
