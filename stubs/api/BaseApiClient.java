package api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import descriptor.ApiDescriptor;

import java.util.function.BiConsumer;

import service.BaseServiceClient;
import service.ConnectionSettings;

/**
 * Replacement for the Play-services API client (not served under this name): each call builds
 * the API's service connection, runs the remote call with it and unbinds; the Task fails with an
 * IllegalStateException when Play services cannot be bound.
 */
public abstract class BaseApiClient {
    private final Context context;
    private final ApiDescriptor api;
    private final ClientOptions options;

    public BaseApiClient(Context context, ApiDescriptor api, ClientOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    public Task execute(int method, k_2 call) {
        TaskCompletionSource<Object> result = new TaskCompletionSource<>();
        BaseServiceClient client = api.builder.build(context, Looper.getMainLooper(), new ConnectionSettings(),
                options, null, null);
        client.connect(service -> {
            try {
                if (service == null) {
                    result.trySetException(new IllegalStateException(api.name + ": Play services cannot be bound"));
                } else {
                    ((BiConsumer<Object, TaskCompletionSource<Object>>) call.e).accept(service, result);
                }
            } finally {
                client.disconnect();
            }
        });
        return result.getTask();
    }
}
