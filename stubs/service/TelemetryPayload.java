package service;

import android.os.Parcel;
import android.os.Parcelable;

/** Replacement for the client-telemetry data (not served under this name): an API version and its data, written to a Parcel. */
public final class TelemetryPayload implements Parcelable {
    public final int version;
    public final String data;

    public TelemetryPayload(int version, String data) {
        this.version = version;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeString(data);
    }
}
