/*
 * Helpers pass name and arguments to one method a, unlike the library's analytics listener, which
 * has typed per-event callbacks.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;

/** Stand-in for the ad SDK player's analytics collector (not served): each helper tells the listener its own name and arguments. */
public class a_2 {
    public static void v(b_2.a_2 time, an.a_2 value, b_2 listener) {
        listener.a("v", time, value);
    }

    public static void g0(b_2.a_2 time, ak value, b_2 listener) {
        listener.a("g0", time, value);
    }

    public static void W(b_2.a_2 time, ac value, b_2 listener) {
        listener.a("W", time, value);
    }

    public static void d0(b_2.a_2 time, com.applovin.exoplayer2.g.a_2 value, b_2 listener) {
        listener.a("d0", time, value);
    }

    public static void k(b_2.a_2 time, am value, b_2 listener) {
        listener.a("k", time, value);
    }

    public static void w(b_2.a_2 time, o_2 value, b_2 listener) {
        listener.a("w", time, value);
    }

    public static void h0(b_2.a_2 time, m_2 value, b_2 listener) {
        listener.a("h0", time, value);
    }

    public static void N(a_2 collector, an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
        listener.a("N", collector, player, flags);
    }
}
