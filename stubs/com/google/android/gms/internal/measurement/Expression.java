package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;

/** Stand-in for the interpreter's statement list (not served): values addressed by index. */
public class Expression {
    final Value[] values;

    public Expression(Value... values) {
        this.values = values;
    }

    public Iterator indices() {
        ArrayList<Integer> indices = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public Value get(int index) {
        return values[index];
    }
}
