package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK remote wrapper (not served): c records the flag, J1 (on a, itself unless set) the wrapped context. */
public class or0 {
    public or0 a = this;
    public Boolean flag;
    public j5.b_2 wrapped;

    public void c(boolean value) {
        flag = value;
    }

    public void J1(j5.b_2 context) {
        wrapped = context;
    }
}
