package callback;

import android.os.Handler;
import android.os.Message;

import app.keyboard.ComponentHub;

/** Stand-in for a library's main-handler callback (not served): kind 2 serves ComponentHub's lock-and-handler variant, each message releases what the hub holds. */
public class HandlerCallback implements Handler.Callback {
    final Object owner;
    final int kind;

    public HandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (kind != 2) {
            return false;
        }
        ((ComponentHub) owner).releaseLock();
        return true;
    }
}
