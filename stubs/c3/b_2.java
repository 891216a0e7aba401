package c3;

import android.content.Context;

import billing.PlayBillingClient;

import com.google.android.gms.internal.measurement.k4_2;

/**
 * Stand-in for the Play Billing client as MainActivity.onCreate drives it (not served). a is the
 * connection state (0 idle, 1 connecting, 2 connected, 3 closed), b the library version, e the
 * context, f the logger, h the service connection. It is ready only once a billing service has
 * connected, which never happens here.
 */
public class b_2 extends PlayBillingClient {
    public int a;
    public final String b;
    public final Context e;
    public final k4_2 f;
    public j_2 h;

    public b_2(Context context, PurchasesListener listener) {
        super(context, listener);
        b = libraryVersion;
        e = context;
        f = logger;
    }

    public boolean a() {
        return isReady();
    }

    @Override
    public boolean isReady() {
        return a == 2 && h != null;
    }
}
