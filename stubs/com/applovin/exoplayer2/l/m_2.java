package com.applovin.exoplayer2.l;

/** Stand-in for an ad SDK player flag set (not served): only passed through to a listener. */
public class m_2 {
}
