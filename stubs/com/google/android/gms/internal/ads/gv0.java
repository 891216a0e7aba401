package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK failure reporter (not served): b records (code, time, exception) in v. */
public class gv0 {
    public Object[] v;

    public void b(int code, long time, Exception e) {
        v = new Object[]{code, time, e};
    }
}
