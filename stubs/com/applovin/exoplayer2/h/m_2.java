package com.applovin.exoplayer2.h;

/** Stand-in for an ad SDK media-load type (not served): only passed through to a listener. */
public class m_2 {
}
