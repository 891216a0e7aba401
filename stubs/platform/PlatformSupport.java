package platform;

import java.lang.reflect.Method;

/** Replacement for Kotlin's base platform implementation (not served): adds a suppressed exception through Throwable.addSuppressed when the runtime has it, else does nothing. */
public class PlatformSupport {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method add = Throwable.class.getMethod("addSuppressed", Throwable.class);
            add.invoke(cause, exception);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
