package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import s8.q_2;

/**
 * Stand-in for Firebase's messaging service (not served). It delivers what the system would: the
 * extras of a started intent become a message handed to c(...), a NEW_TOKEN intent's "token" extra
 * goes to d(...), both on one worker thread in arrival order.
 */
public class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** A message arrived. */
    public void c(q_2 message) {
    }

    /** A new registration token. */
    public void d(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            String token = intent.getStringExtra("token");
            executor.execute(() -> d(token));
        } else if (intent != null) {
            Bundle extras = intent.getExtras();
            q_2 message = new q_2(extras != null ? extras : new Bundle());
            executor.execute(() -> c(message));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
