package c3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import billing.PlayBillingClient;

/**
 * Stand-in for the billing service connection (not served): a connected service makes the client
 * ready and reports OK to the setup listener; a lost one makes it idle again.
 */
public final class j_2 implements ServiceConnection {
    public final b_2 client;
    public final PlayBillingClient.SetupListener listener;

    public j_2(b_2 client, PlayBillingClient.SetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 2;
        listener.h(k_2.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
    }
}
