package com.applovin.exoplayer2;

/** Stand-in for an ad SDK player value type (not served): only passed through to a listener. */
public class ak {
}
