package com.applovin.exoplayer2.l;

/** Stand-in for the ad SDK player's listener set (not served): only its two event shapes are used. */
public final class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
