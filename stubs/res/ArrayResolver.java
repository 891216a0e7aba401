package res;

import android.content.res.Resources;
import android.os.Build;

/**
 * Stand-in for a device-override resource lookup (not served). Each item of the string-array is
 * either "HARDWARE,value" (applies when Build.HARDWARE matches) or a bare "value" (any device);
 * the first item that applies wins, otherwise the given default.
 */
public final class ArrayResolver {
    public static String resolve(int arrayRes, Resources res, String defaultValue) {
        for (String item : res.getStringArray(arrayRes)) {
            int comma = item.indexOf(',');
            if (comma < 0) {
                return item.trim();
            }
            if (item.substring(0, comma).trim().equals(Build.HARDWARE)) {
                return item.substring(comma + 1).trim();
            }
        }
        return defaultValue;
    }
}
