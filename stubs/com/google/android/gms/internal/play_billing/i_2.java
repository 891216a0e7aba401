package com.google.android.gms.internal.play_billing;

/** Stand-in for the billing library's array-backed immutable list (not served); n is an empty one. */
public final class i_2 extends e_2 {
    public static final i_2 n = new i_2(new Object[0]);

    private final Object[] items;

    public i_2(Object[] items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
