package keypress;

/** Stand-in for the keyboard settings' defaults holder (not served): DEFAULT is the fallback keypress volume, -1 = system default. */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final String DEFAULT = "-1.0";
}
