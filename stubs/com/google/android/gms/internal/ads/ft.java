package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK executors (not served): f runs each command inline. */
public class ft {
    public static final Executor f = Runnable::run;
}
