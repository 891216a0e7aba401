package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

/** Stand-in for the billing library's immutable collection (not served). */
public abstract class c_2 extends AbstractList<Object> {
}
