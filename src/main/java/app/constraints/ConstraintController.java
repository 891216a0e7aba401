/*
 * Covers five work constraints with one class selected by kind. The constructor takes the shared
 * StateTracker for that kind from ComponentHub and hands it to ConstraintTracker. matches decides
 * which JobSpecs the kind applies to. isConstrained turns the tracker's state, a Boolean or a
 * NetworkState, into blocked or not blocked.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import app.keyboard.BatteryChargingTracker;
import app.keyboard.BatteryNotLowTracker;
import app.keyboard.ComponentHub;
import app.keyboard.NetworkStateTracker;
import app.keyboard.StateTracker;
import app.keyboard.StorageNotLowTracker;

import app.work.constraints.NetworkState;

import jobs.JobSpec;

import scheduling.TaskRunner;

import work.NetworkRequirement;

/**
 * Контроллер ограничений на выполнение фоновых задач по состоянию, которое сообщают трекеры.
 */
public final class ConstraintController extends ConstraintTracker {

    /** 0 — зарядка, 1 — заряд батареи, 2 — подключение к сети, 3 — безлимитная сеть, иначе — свободное место. */
    public final int kind;

    public ConstraintController(Context context, TaskRunner taskRunner, int kind) {
        // trackerFor runs before this.kind is assigned, which is why kind is passed as an argument
        // rather than read from the field.
        super(trackerFor(context, taskRunner, kind));
        this.kind = kind;
    }

    // Выбирает трекер для ограничения данного вида.
    private static StateTracker trackerFor(Context context, TaskRunner taskRunner, int kind) {
        // Mapping: 1 gives resolver, 2 and 3 give bindings, 4 gives constants, and anything else,
        // including 0, gives parent.
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        return (BatteryChargingTracker) ComponentHub.getInstance(context, taskRunner).parent;
                    }
                    return (StorageNotLowTracker) ComponentHub.getInstance(context, taskRunner).constants;
                }
                return (NetworkStateTracker) ComponentHub.getInstance(context, taskRunner).bindings;
            }
            return (NetworkStateTracker) ComponentHub.getInstance(context, taskRunner).bindings;
        }
        return (BatteryNotLowTracker) ComponentHub.getInstance(context, taskRunner).resolver;
    }

    @Override
    public final boolean matches(JobSpec workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                // Only CONNECTED matches kind 2; other required network types are not handled by
                // this kind.
                return workSpec.constraints.requiredNetworkType == NetworkRequirement.CONNECTED;
            case 3:
                {
                    NetworkRequirement type = workSpec.constraints.requiredNetworkType;
                    if (type != NetworkRequirement.UNMETERED) {
                        // TEMPORARILY_UNMETERED matches only from API 30 (R). Example: a spec
                        // requiring TEMPORARILY_UNMETERED on API 29 reaches this line and returns
                        // false.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || type != NetworkRequirement.TEMPORARILY_UNMETERED) {
                            return false;
                        }
                        return true;
                    }
                    return true;
                }
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    /**
     * The state type must fit the kind: Boolean for 0, 1 and 4 or more, NetworkState for 2 and 3;
     * otherwise the cast throws ClassCastException.
     */
    @Override
    public final boolean isConstrained(Object state) {
        switch (this.kind) {
            case 0:
                return isFlagConstrained((Boolean) state);
            case 1:
                return isFlagConstrained((Boolean) state);
            case 2:
                return isNetworkConstrained((NetworkState) state);
            case 3:
                return isNetworkConstrained((NetworkState) state);
            default:
                return isFlagConstrained((Boolean) state);
        }
    }

    public final boolean isNetworkConstrained(NetworkState networkState) {
        switch (this.kind) {
            case 2:
                // From API 26 the network must also be validated, so a connected but unvalidated
                // network still blocks kind 2; below 26, being connected is enough.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? (!networkState.connected || !networkState.validated) : !networkState.connected;
            default:
                // Kind 3 is blocked when disconnected or metered; for example, a connected metered
                // network still blocks.
                return !networkState.connected || networkState.metered;
        }
    }

    public final boolean isFlagConstrained(Boolean value) {
        switch (this.kind) {
            case 0:
                // A false flag means constrained. Unboxing a null would throw, but notifyListener
                // only calls isConstrained with a non-null state.
                return !value;
            case 1:
                return !value;
            default:
                return !value;
        }
    }
}
