package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK message (not served): w() gives t, C sets its field j. */
public class pd {
    public tk1 t;
    public jd j;

    public tk1 w() {
        return t;
    }

    public static void C(pd message, jd value) {
        message.j = value;
    }
}
