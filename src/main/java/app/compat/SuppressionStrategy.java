package app.compat;

import platform.PlatformSupport;

import util.Checks;

public class SuppressionStrategy extends PlatformSupport {

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Checks.checkParameterNotNull(cause, "cause");
        Checks.checkParameterNotNull(exception, "exception");
        // Below API 19 the inherited fallback is used; a null level goes to
        // Throwable.addSuppressed.
        Integer num = ApiLevel.sdkInt;
        if (num != null && num.intValue() < 19) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
