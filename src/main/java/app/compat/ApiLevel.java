package app.compat;

/**
 * The Android API level, read reflectively from Build.VERSION.SDK_INT; null when not on Android.
 */
public final class ApiLevel {

    public static final Integer sdkInt = read();

    private static Integer read() {
        try {
            Object level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return level instanceof Integer ? (Integer) level : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
