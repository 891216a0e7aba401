/*
 * Tests ClientTelemetryClient.sendData under Robolectric. Without a Play services package the task
 * fails with IllegalStateException. With a fake service bound, only an installed package of
 * version 203400000 or later lets the call through, and the fake binder records exactly what was
 * sent.
 */
package app.telemetry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.*;
import com.google.android.gms.tasks.Task;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import service.*;

@RunWith(RobolectricTestRunner.class)
public class InternalsTelemetryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a new client for each send and idles the main looper, so binding and the transaction
     * finish before the task is inspected.
     */
    private Task send() {
        Task task = new ClientTelemetryClient(app, ClientTelemetryClient.API, new TelemetryOptions("api"),
                new api.ApiSettings()).sendData(new TelemetryPayload(3, "d"));
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }

    @Test
    public void sendDataFailsWithoutPlayServices() {
        assertTrue(send().getException() instanceof IllegalStateException);
    }

    @Test
    public void sendDataToNewEnoughService() {
        List<Object> got = new ArrayList<>();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("g", "S"), new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface fails the transaction unless the caller wrote the telemetry
                // service interface token first.
                data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
                got.addAll(List.of(code, flags, data.readInt(), data.readInt(), data.readString()));
                return true;
            }
        });
        for (int version : new int[]{203399999, 203400000}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.google.android.gms";
            info.versionCode = version;
            shadowOf(app.getPackageManager()).installPackage(info);
            // Version 203399999 fails and 203400000 succeeds, so the fake binder is called only
            // once across both rounds.
            assertEquals(version == 203400000, send().isSuccessful());
        }
        // Transaction code 1 is sent one-way, and the payload is written after the usual non-null
        // parcelable marker 1, followed by the payload's 3 and "d".
        assertEquals(List.of(1, Binder.FLAG_ONEWAY, 1, 3, "d"), got);
        // The service request extras carry the options' api string under the key "api".
        assertEquals("api", new TelemetryServiceClient(app, null, null, new TelemetryOptions("api"), null, null)
                .createServiceRequestExtras().getString("api"));
    }
}
