/*
 * Reports whether the battery is not low, first from the sticky battery intent and then from
 * battery okay and battery low broadcasts.
 */
package app.keyboard;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import scheduling.TaskRunner;

/** True while the battery is not low; unknown (null) when the battery state cannot be read. */
public class BatteryNotLowTracker extends BroadcastStateTracker {
    public BatteryNotLowTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    @Override
    IntentFilter filter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    public Object readInitialState() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return null;
        }
        // The level is a fraction of the scale. For example, 15 of 100 gives 0.15, which is not
        // above 0.15 and so counts as low, while 16 counts as not low.
        float level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // An unknown status counts as not low whatever the level, and so does a missing status,
        // since its default is the unknown value.
        return battery.getIntExtra(BatteryManager.EXTRA_STATUS, 1) == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
    }

    @Override
    void onBroadcast(Intent intent) {
        setState(Intent.ACTION_BATTERY_OKAY.equals(intent.getAction()));
    }
}
