package com.google.android.gms.internal.ads;

/** Stand-in for the coroutine channels' closed-channel exception (not served). */
public class ChannelClosedException extends IllegalStateException {
    public ChannelClosedException(String message) {
        super(message);
    }
}
