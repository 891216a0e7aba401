package com.google.android.gms.internal.measurement;

/** Stand-in for the interpreter's return marker (not served): the value of a return statement, which ends a chain. */
public class ReturnValue extends Value {
}
