/*
 * Records exception as suppressed in cause after null checks on both. When ApiLevel.sdkInt is
 * known and below KitKat, it defers to PlatformSupport; a null sdkInt takes the direct
 * Throwable.addSuppressed path.
 */
package app.compat;

import android.os.Build;

import platform.PlatformSupport;

import util.Checks;

public class SuppressionStrategy extends PlatformSupport {

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Checks.checkParameterNotNull(cause, "cause");
        Checks.checkParameterNotNull(exception, "exception");
        Integer sdkInt = ApiLevel.sdkInt;
        if (sdkInt != null && sdkInt < Build.VERSION_CODES.KITKAT) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
