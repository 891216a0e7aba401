package service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import feature.ApiFeature;

import java.util.function.Consumer;

/**
 * Replacement for the Play-services service connection (not served under this name): binds the
 * subclass's start action in the Play services package and keeps its asInterface result.
 */
public abstract class BaseServiceClient {
    public static final String GMS = "com.google.android.gms";
    protected final Context context;
    public IInterface service;
    private ServiceConnection connection;

    public BaseServiceClient(Context context, Looper looper, int serviceId, ConnectionSettings settings,
            com.google.android.gms.common.api.internal.d_2 connectionCallbacks,
            com.google.android.gms.common.api.internal.i_2 connectionFailedListener) {
        this.context = context;
    }

    public int getMinApkVersion() {
        return 0;
    }

    public IInterface asInterface(IBinder binder) {
        return null;
    }

    public ApiFeature[] getApiFeatures() {
        return new ApiFeature[0];
    }

    public Bundle createServiceRequestExtras() {
        return new Bundle();
    }

    public String getServiceDescriptor() {
        return null;
    }

    public String getStartServiceAction() {
        return null;
    }

    public boolean isTelemetryEnabled() {
        return false;
    }

    /**
     * Hands the bound service's interface to done, or null when Play services is missing, older
     * than getMinApkVersion() or cannot be bound; the caller then calls disconnect().
     */
    public void connect(Consumer<IInterface> done) {
        try {
            if (context.getPackageManager().getPackageInfo(GMS, 0).versionCode < getMinApkVersion()) {
                done.accept(null);
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            done.accept(null);
            return;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = asInterface(binder);
                done.accept(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        if (!context.bindService(new Intent(getStartServiceAction()).setPackage(GMS), connection,
                Context.BIND_AUTO_CREATE)) {
            done.accept(null);
        }
    }

    /** Unbinds the service connection, if any. */
    public void disconnect() {
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
            service = null;
        }
    }
}
