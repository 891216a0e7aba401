package com.google.android.gms.internal.ads;

/** Stand-in for a library helper (not served) that the launch flow calls on a product-details entry; its result is unused, so it has nothing to do. */
public final class dx {
    public static void z(Object entry) {
    }
}
