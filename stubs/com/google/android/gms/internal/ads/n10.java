package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK ad holder (not served): j (on f, itself unless set) records the outcome; l is its ad listener. */
public class n10 {
    public n10 f = this;
    public Object l;
    public Boolean outcome;

    public void j(boolean value) {
        outcome = value;
    }
}
