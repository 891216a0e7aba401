package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement script interpreter's value type (not served); EMPTY is the value of nothing. */
public class Value {
    public static final Value EMPTY = new Value();
}
