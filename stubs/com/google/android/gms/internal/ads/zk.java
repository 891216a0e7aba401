package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK finisher (not served): n() counts finishes, q() (on d, itself unless set) counts queries. */
public class zk {
    public zk d = this;
    public int finished, queried;

    public void n() {
        finished++;
    }

    public void q() {
        queried++;
    }
}
