/*
 * Wraps a telemetry service binder by passing it, the interface descriptor and an integer
 * unchanged to the superclass constructor.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ua;

/** Binder proxy for com.google.android.gms.common.internal.service.IClientTelemetryService.
 */
public final class TelemetryServiceProxy extends ua {
    public TelemetryServiceProxy(IBinder iBinder, String descriptor, int transactionId) {
        super(iBinder, descriptor, transactionId);
    }
}
