package com.applovin.exoplayer2.a;

/** Stand-in for the ad SDK player's analytics listener (not served): one entry point told each event's helper name and arguments. */
public interface b_2 {
    void a(String event, Object... args);

    /** The event time handed along with each event. */
    class a_2 {
    }
}
