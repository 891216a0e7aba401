package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK listener (not served): d records its value in v. */
public class dl1 {
    public Object v;

    public void d(Object value) {
        v = value;
    }
}
