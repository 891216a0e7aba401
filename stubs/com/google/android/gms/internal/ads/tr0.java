package com.google.android.gms.internal.ads;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Stand-in for the ad SDK's static helpers (not served): ID3 frame reading, immediate futures and ad errors. */
public class tr0 {
    /** Throws when a provided value is null. */
    public static void X0(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a provider");
        }
    }

    public static j7.a_2 j2(Object value) {
        j7.a_2 future = new j7.a_2();
        future.complete(value);
        return future;
    }

    public static j7.a_2 c2(ff0 failure) {
        j7.a_2 future = new j7.a_2();
        future.completeExceptionally(failure);
        return future;
    }

    public static o4.e2_2 w1(int code, String message, Object details) {
        return new o4.e2_2(code, message);
    }

    /** The error for a failure: an ff0's own code, else 1 (internal). */
    public static o4.e2_2 D(Throwable th) {
        return new o4.e2_2(th instanceof ff0 ? ((ff0) th).a : 1, String.valueOf(th.getMessage()));
    }

    public static o4.e2_2 E0(Throwable th, Object listener) {
        return D(th);
    }

    public static void N0(String where, Throwable th, int code) {
        Log.w("Ads", where + " error code " + code, th);
    }

    /** Undoes ID3 unsynchronisation (drops each 0x00 after 0xFF) in the next size bytes, in place; returns the new size. */
    public static int I1(int size, zs0 data) {
        byte[] a = data.a;
        int end = data.b + size;
        int out = data.b;
        for (int in = data.b; in < end; in++) {
            a[out++] = a[in];
            if ((a[in] & 0xFF) == 0xFF && in + 1 < end && a[in + 1] == 0) {
                in++;
            }
        }
        return out - data.b;
    }

    /** A frame size: 3 bytes in version 2; in version 4 synchsafe unless relaxed (-1 when not synchsafe); else a plain int. */
    private static int size(zs0 data, int majorVersion, boolean relaxed) {
        if (majorVersion == 2) {
            return data.q();
        }
        int raw = data.j();
        if (majorVersion != 4 || relaxed) {
            return raw;
        }
        return (raw & 0x80808080) != 0 ? -1
                : (raw >> 24) << 21 | (raw >> 16 & 0x7F) << 14 | (raw >> 8 & 0x7F) << 7 | raw & 0x7F;
    }

    /** True when every frame from the current position fits the data (padding ends the frames); the position is kept. */
    public static boolean z2(zs0 data, int majorVersion, int frameHeaderSize, boolean relaxed) {
        int start = data.b;
        try {
            while (data.h() >= frameHeaderSize) {
                boolean padding = data.a[data.b] == 0;
                data.f(majorVersion == 2 ? 3 : 4);
                int frameSize = size(data, majorVersion, relaxed);
                data.f(frameHeaderSize - (majorVersion == 2 ? 6 : 8));
                if (padding) {
                    return true;
                }
                if (frameSize < 0 || frameSize > data.h()) {
                    return false;
                }
                data.f(frameSize);
            }
            return true;
        } finally {
            data.e(start);
        }
    }

    /** Reads one frame; null (and the rest skipped) at padding or a bad size, null too for a frame the filter drops. */
    public static l2_2 U1(int majorVersion, zs0 data, boolean relaxed, int frameHeaderSize, a0_2 filter) {
        int idLength = majorVersion == 2 ? 3 : 4;
        String id = new String(data.a, data.b, idLength, StandardCharsets.ISO_8859_1);
        data.f(idLength);
        int frameSize = size(data, majorVersion, relaxed);
        data.f(frameHeaderSize - idLength - (majorVersion == 2 ? 3 : 4));
        if (id.charAt(0) == 0 || frameSize < 0 || frameSize > data.h()) {
            data.e(data.c);
            return null;
        }
        byte[] body = Arrays.copyOfRange(data.a, data.b, data.b + frameSize);
        data.f(frameSize);
        return filter != null && !filter.a(id) ? null : new l2_2(id, body);
    }
}
