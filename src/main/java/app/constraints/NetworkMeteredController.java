/*
 * Handles work that requires a METERED network. It uses ConstraintTracker's registration and
 * notification and only defines which specs match and when a NetworkState blocks them.
 */
package app.constraints;

import android.os.Build;

import app.keyboard.StateTracker;

import app.work.constraints.NetworkState;

import jobs.JobSpec;

import work.NetworkRequirement;
import work.WorkLogger;

/**
 * Контроллер ограничений на выполнение фоновых задач по результатам работы {@code ConstraintTracker},
 * отслеживающего ограничения по тарифицируемым сетям.
 */
public final class NetworkMeteredController extends ConstraintTracker {

    public static final String TAG = WorkLogger.tagFor("NetworkMeteredCtrlr");

    public NetworkMeteredController(StateTracker networkMeteredTracker) {
        super(networkMeteredTracker);
    }

    @Override
    public final boolean matches(JobSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkRequirement.METERED;
    }

    @Override
    public final boolean isConstrained(Object state) {
        NetworkState networkState = (NetworkState) state;
        // Below API 26 the metered flag is ignored and only the connection counts; the debug
        // message is logged on every check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            WorkLogger.get().debug(
                    TAG,
                    "Metered network constraint is not supported before API 26, only checking for connected state.",
                    new Throwable[0]);
            return !networkState.connected;
        } else if (!networkState.connected || !networkState.metered) {
            return true;
        } else {
            return false;
        }
    }
}
