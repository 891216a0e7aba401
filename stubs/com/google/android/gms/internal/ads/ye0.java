package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK load task (not served): b lock, q state, c started, p request value, a its future; i() (on o, itself unless set) counts starts in n. */
public class ye0 {
    public final Object b = new Object();
    public int q, n;
    public boolean c;
    public String p;
    public ye0 o = this;
    public j7.a_2 a = new j7.a_2();

    public void i() {
        n++;
    }
}
