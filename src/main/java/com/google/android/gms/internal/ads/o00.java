/*
 * Supplies the value held in field b of the given source, after passing it to tr0.X0.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements uh1 {
    public final x70 a;

    public o00(x70 source) {
        this.a = source;
    }

    @Override
    public final Object d() {
        ni value = (ni) a.b;
        tr0.X0(value);
        return value;
    }
}
