package com.google.android.gms.internal.ads;

import java.io.EOFException;

/** Stand-in for the ad SDK's media input (not served): over a byte array, b the read position, c the peek position. */
public class z_2 implements i0_2 {
    public final byte[] a;
    public int b, c;

    public z_2(byte[] data) {
        a = data;
    }

    /** Peeks length bytes into target; EOFException past the end (or false there when allowed and none are left). */
    public boolean I(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (!d(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(a, c - length, target, offset, length);
        return true;
    }

    /** Moves the peek position on by length; EOFException past the end (or false there when allowed and none are left). */
    public boolean d(int length, boolean allowEndOfInput) throws EOFException {
        if (c + length > a.length) {
            if (allowEndOfInput && c == a.length) {
                return false;
            }
            throw new EOFException();
        }
        c += length;
        return true;
    }

    @Override
    public void h() {
        c = b;
    }
}
