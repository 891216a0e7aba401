package model;

/** Stand-in for a preconditions helper (not served). */
public final class Preconditions {
    public static void checkArgument(boolean ok, String message) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
