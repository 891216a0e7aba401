package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the billing library's log and answer-bundle helpers (not served). */
public final class p_2 {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void f(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    /** The answer's RESPONSE_CODE: 0 when absent, 6 (error) when there is no answer. */
    public static int a(Bundle answer, String tag) {
        if (answer == null) {
            e(tag, "No answer bundle.");
            return 6;
        }
        return answer.getInt("RESPONSE_CODE", 0);
    }

    /** The answer's DEBUG_MESSAGE, or "". */
    public static String c(Bundle answer, String tag) {
        return answer == null ? "" : answer.getString("DEBUG_MESSAGE", "");
    }
}
