package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's parsable byte array (not served): a data, b read position, c limit; multi-byte reads are big-endian. */
public class zs0 {
    public byte[] a;
    public int b;
    public int c;

    public zs0(int size) {
        this(new byte[size], size);
    }

    public zs0(byte[] data, int limit) {
        a = data;
        c = limit;
    }

    public void e(int position) {
        b = position;
    }

    public void d(int limit) {
        c = limit;
    }

    public int h() {
        return c - b;
    }

    public void f(int count) {
        b += count;
    }

    public int o() {
        return a[b++] & 0xFF;
    }

    public int q() {
        return o() << 16 | o() << 8 | o();
    }

    public int j() {
        return q() << 8 | o();
    }

    /** A synchsafe int: four bytes of 7 bits each. */
    public int n() {
        return (o() & 0x7F) << 21 | (o() & 0x7F) << 14 | (o() & 0x7F) << 7 | o() & 0x7F;
    }
}
