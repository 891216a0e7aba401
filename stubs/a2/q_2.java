package a2;

import android.util.Log;

/** Stand-in for an ad SDK log helper (not served): v logs the message with the number as a warning. */
public class q_2 {
    public static void v(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
