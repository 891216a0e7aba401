package s8;

import android.os.Bundle;

import androidx.collection.SimpleArrayMap;

import q5.b0_2;

/**
 * Stand-in for Firebase's remote message (not served): a = the message's data, b = its string
 * entries and c = its notification part, both filled in by the receiver.
 */
public final class q_2 {
    public final Bundle a;
    public SimpleArrayMap<String, String> b;
    public b0_2 c;

    public q_2(Bundle data) {
        a = data;
    }
}
