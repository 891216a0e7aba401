/*
 * Handles work that requires a NOT_ROAMING network. It uses ConstraintTracker's registration and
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
 * отслеживающего ограничения по ненахождению телефона в роуминге.
 */
public final class NetworkNotRoamingController extends ConstraintTracker {

    public static final String TAG = WorkLogger.tagFor("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(StateTracker networkNotRoamingTracker) {
        super(networkNotRoamingTracker);
    }

    @Override
    public final boolean matches(JobSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkRequirement.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object state) {
        NetworkState networkState = (NetworkState) state;
        // Below API 24 the roaming state is ignored and only the connection counts; the debug
        // message is logged on every check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            WorkLogger.get().debug(
                    TAG,
                    "Not-roaming network constraint is not supported before API 24, only checking for connected state.",
                    new Throwable[0]);
            return !networkState.connected;
        } else if (!networkState.connected || !networkState.notRoaming) {
            return true;
        } else {
            return false;
        }
    }
}
