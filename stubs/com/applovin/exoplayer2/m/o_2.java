package com.applovin.exoplayer2.m;

/** Stand-in for an ad SDK video-size type (not served): only passed through to a listener. */
public class o_2 {
}
