/*
 * Tracks connectivity as a NetworkState built by readInitialState. Each change, from either the
 * default-network callback or the connectivity broadcast, re-reads the whole state instead of
 * using the event's own data.
 */
package app.keyboard;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import app.work.constraints.NetworkState;

import scheduling.TaskRunner;

/** The network state: a default-network callback from API 24, the connectivity broadcast below. */
public class NetworkStateTracker extends BroadcastStateTracker {
    final ConnectivityManager connectivity;
    /**
     * Used only from API 24, where startTracking registers it as the default network callback
     * instead of the broadcast receiver.
     */
    final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            setState(readInitialState());
        }

        @Override
        public void onLost(Network network) {
            setState(readInitialState());
        }
    };

    public NetworkStateTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
        connectivity = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    IntentFilter filter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public Object readInitialState() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // Validation can only be read from API 23, so below that level it stays false even on a
        // working network.
        boolean validated = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities caps = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
            validated = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // The values passed are connected, validated, metered, and a flag that is true only when
        // active network info exists and is not roaming. With no active network, the first and
        // last are false.
        return new NetworkState(connected, validated, connectivity.isActiveNetworkMetered(), info != null && !info.isRoaming());
    }

    @Override
    void onBroadcast(Intent intent) {
        setState(readInitialState());
    }

    @Override
    public void startTracking() {
        // SDK_INT does not change at runtime, so stopTracking always takes the same branch and
        // undoes the matching registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivity.registerDefaultNetworkCallback(callback);
        } else {
            super.startTracking();
        }
    }

    @Override
    public void stopTracking() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivity.unregisterNetworkCallback(callback);
        } else {
            super.stopTracking();
        }
    }
}
