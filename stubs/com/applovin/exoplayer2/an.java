package com.applovin.exoplayer2;

/** Stand-in for an ad SDK player value type and its nested one (not served): only passed through to a listener. */
public class an {
    public static class a_2 {
    }
}
