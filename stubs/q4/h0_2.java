package q4;

import android.util.Log;

/** Stand-in for the ad SDK client logger (not served): l logs an error. */
public class h0_2 {
    public static void l(String message, Throwable th) {
        Log.e("Ads", message, th);
    }
}
