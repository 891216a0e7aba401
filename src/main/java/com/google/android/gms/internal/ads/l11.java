/*
 * Wraps one non-null Throwable, rejecting null up front through getClass(); field b is a shared
 * preset instance.
 */
package com.google.android.gms.internal.ads;

public final class l11 {

    public static final l11 b = new l11(new r.b_2());

    public final Throwable a;

    public l11(Throwable throwable) {

        throwable.getClass();
        this.a = throwable;
    }
}
