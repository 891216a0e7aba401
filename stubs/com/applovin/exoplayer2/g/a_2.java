package com.applovin.exoplayer2.g;

/** Stand-in for an ad SDK player metadata type (not served): only passed through to a listener. */
public class a_2 {
}
