package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK load-task follow-up (not served): the SDK step run when the load future completes; nothing to do here. */
public class xe0 implements Runnable {
    public final ye0 a;
    public final int b;

    public xe0(ye0 task, int kind) {
        a = task;
        b = kind;
    }

    @Override
    public void run() {
    }
}
