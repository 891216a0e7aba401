package util;

/** Replacement for Kotlin's parameter null check (not served under this name). */
public final class Checks {
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            throw new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + name);
        }
    }
}
