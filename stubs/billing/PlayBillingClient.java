package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.k4_2;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the Play Billing client (not served): the state, feature flags and helpers that the
 * inlined launch-flow code uses. The flags stay false until a billing service reports them, and no
 * Play Store billing service exists here.
 */
public abstract class PlayBillingClient {

    /** Receives purchase updates; purchases is null when a result carries none. */
    public interface PurchasesListener {
        void onPurchasesUpdated(OperationResult result, List purchases);
    }

    /** Receives the outcome of the connection setup. */
    public interface SetupListener {
        void h(OperationResult result);
    }

    /** Carries the purchases listener. */
    public static final class Connection {
        public final ConnectionState state;

        Connection(ConnectionState state) {
            this.state = state;
        }
    }

    public final Connection connection;
    public final k4_2 logger = new k4_2();
    public boolean subscriptionsSupported, extraParamsSupported, multiItemSupported, productDetailsSupported,
            pendingPurchasesEnabled, alternativeBillingEnabled, offerTokenSupported, packageNameSupported;
    public final String libraryVersion = "stand-in-1";
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    protected PlayBillingClient(Context context, PurchasesListener listener) {
        this.context = context;
        connection = new Connection(new ConnectionState(listener));
    }

    public abstract boolean isReady();

    /** Hands a result with no purchases to the purchases listener on the main thread. */
    public void deliverResult(OperationResult result) {
        handler.post(() -> connection.state.listener.onPurchasesUpdated(result, null));
    }

    /** Runs the task on a worker thread (its only caller passes no timeout action). */
    public synchronized Future executeAsync(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "billing");
                t.setDaemon(true);
                return t;
            });
        }
        return executor.submit(task);
    }
}
