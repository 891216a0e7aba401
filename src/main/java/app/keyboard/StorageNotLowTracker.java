/*
 * Reports whether storage is not low. The first value comes from the last sticky storage
 * broadcast, and later values from storage ok and storage low broadcasts.
 */
package app.keyboard;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import scheduling.TaskRunner;

/** True while device storage is not low. */
public class StorageNotLowTracker extends BroadcastStateTracker {
    public StorageNotLowTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    @Override
    IntentFilter filter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    public Object readInitialState() {
        Intent last = context.registerReceiver(null, filter());
        // With no sticky broadcast, storage is taken as not low. Only a last action of storage low
        // gives false.
        return last == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(last.getAction());
    }

    @Override
    void onBroadcast(Intent intent) {
        setState(Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction()));
    }
}
