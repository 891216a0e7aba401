package calls;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ua;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.function.BiConsumer;

import service.TelemetryPayload;

/** Replacement for the telemetry remote call (not served under this name): sends the payload one-way through the service proxy, then completes with null. */
public final class TelemetryCall implements BiConsumer<IInterface, TaskCompletionSource<Object>> {
    private final TelemetryPayload payload;

    public TelemetryCall(TelemetryPayload payload) {
        this.payload = payload;
    }

    @Override
    public void accept(IInterface service, TaskCompletionSource<Object> result) {
        try {
            ((ua) service).send(payload);
            result.trySetResult(null);
        } catch (RemoteException e) {
            result.trySetException(e);
        }
    }
}
