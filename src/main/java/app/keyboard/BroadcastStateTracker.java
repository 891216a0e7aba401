/*
 * Base for trackers driven by system broadcasts. One receiver object forwards each broadcast to
 * the subclass's onBroadcast, which turns it into a state through setState.
 */
package app.keyboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import scheduling.TaskRunner;

/** A tracker fed by system broadcasts: registered while tracking, each broadcast sets the state. */
public abstract class BroadcastStateTracker extends StateTracker {
    final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBroadcast(intent);
        }
    };

    public BroadcastStateTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    abstract IntentFilter filter();

    abstract void onBroadcast(Intent intent);

    @Override
    public void startTracking() {
        // The receiver is registered with a fresh filter each time. stopTracking unregisters the
        // same object, so calls to start and stop must come in pairs.
        context.registerReceiver(receiver, filter());
    }

    @Override
    public void stopTracking() {
        context.unregisterReceiver(receiver);
    }
}
