package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;

/** Stand-in for an ad SDK client callback (not served): Q and j0 record their value in v. */
public class kp {
    public Object v;

    public void Q(ParcelFileDescriptor fd) {
        v = fd;
    }

    public void j0(q4.q_2 error) {
        v = error;
    }
}
