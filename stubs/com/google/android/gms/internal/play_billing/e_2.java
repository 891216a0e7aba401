package com.google.android.gms.internal.play_billing;

/** Stand-in for the billing library's immutable list (not served); b is an empty one. */
public abstract class e_2 extends c_2 {
    public static final c_2 b = new i_2(new Object[0]);
}
