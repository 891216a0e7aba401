/*
 * Event callback whose three constructors choose a variant 0, 1 or 2; the int and Object arguments
 * are ignored. Every variant of e does the same thing.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements en0 {
    public final int a;

    /**
     * The value of i is not used; this constructor always picks variant 1.
     */
    public ll1(int i) {
        this.a = 1;
    }

    public ll1() {
        this.a = 0;
    }

    public ll1(Object ignored) {
        this.a = 2;
    }

    @Override
    public final void e(Object obj) {
        // Each variant only checks the argument type.
        switch (a) {
            case 0: {
                fl1 event = (fl1) obj;
                break;
            }
            case 1: {
                fl1 event = (fl1) obj;
                break;
            }
            default: {
                fl1 event = (fl1) obj;
                break;
            }
        }
    }
}
