/*
 * Reports whether the device is charging as a Boolean state. The first value comes from the last
 * sticky battery-changed intent, and later values come from power and charging broadcasts.
 */
package app.keyboard;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import scheduling.TaskRunner;

/** True while the device is charging. */
public class BatteryChargingTracker extends BroadcastStateTracker {
    public BatteryChargingTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    @Override
    IntentFilter filter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(BatteryManager.ACTION_CHARGING);
        filter.addAction(BatteryManager.ACTION_DISCHARGING);
        return filter;
    }

    @Override
    public Object readInitialState() {
        // Registering a null receiver subscribes to nothing and only returns the last sticky
        // battery intent. With no such intent, charging is reported as false.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A charging or full status counts, and so does any non-zero plug source even when the
        // status says otherwise.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                || battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    @Override
    void onBroadcast(Intent intent) {
        String action = intent.getAction();
        // Connected and charging actions give true, while disconnected and discharging give false.
        setState(Intent.ACTION_POWER_CONNECTED.equals(action) || BatteryManager.ACTION_CHARGING.equals(action));
    }
}
