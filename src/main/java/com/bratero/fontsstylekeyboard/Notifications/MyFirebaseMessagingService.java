/*
 * Receives push messages and turns each one that has a notification part into one system
 * notification whose tap opens SplashActivity. The handler first fills two lazily built fields of
 * the message: the notification part, built from the data bundle when it is missing, and a map of
 * the custom string entries. The optional "picture" entry is put into the intent extras for
 * SplashActivity and is also downloaded to show a big-picture style. On API 26 and above the
 * handler also creates a notification channel before it posts. Token refreshes are only logged.
 */
package com.bratero.fontsstylekeyboard.Notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import androidx.core.app.NotificationCompat;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.Activities.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;


import q5.b0_2;

import r7.c_2;

import s8.q_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Number shown on the notification; it belongs to this service instance and goes up by one for
     * each notification posted, so the first one shows 1.
     */
    public int notificationId = 0;

    @Override
    public final void d(String token) {
        Log.d("MyFirebaseMessaging_1", "Refreshed token: " + token);
    }

    @Override
    public final void c(q_2 remoteMessage) {

        // Raw payload bundle; the notification part and the custom map below are both derived from
        // it.
        Bundle data = remoteMessage.a;

        // Build the notification payload from the data bundle when the message carries none.
        if (remoteMessage.c == null && c_2.w(data)) {
            remoteMessage.c = new b0_2(new c_2(data));
        }
        b0_2 notification = remoteMessage.c;

        // Collect the custom string entries of the message into a map.
        if (remoteMessage.b == null) {
            // The map is built only once and stored back in the message, so later reads of field b
            // reuse it.
            ArrayMap dataMap = new ArrayMap();
            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    // Keys prefixed google. or gcm., and the keys from, message_type and
                    // collapse_key, are left out, as are values that are not strings; {picture:
                    // "p.png", from: "x"} yields only {picture: "p.png"}.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, stringValue);
                    }
                }
            }
            remoteMessage.b = dataMap;
        }

        SimpleArrayMap customData = remoteMessage.b;
        Log.d("FROM", data.getString("from"));

        // A data-only message that yields no notification part ends here, after the log line
        // above.
        if (notification != null) {

            //region body and title

            String title = notification.a;
            String body = notification.b;
            //endregion


            Bundle bundle = new Bundle();


            // Null when the message has no picture entry; the null is still put in the bundle, so
            // SplashActivity finds the key with no value.
            String pic_link = (String) customData.getOrDefault("picture", null);

            bundle.putString("picture", pic_link);


            Intent notificationIntent = new Intent(this, SplashActivity.class);

            //This bundle will be received in SplashActivity.
            notificationIntent.putExtras(bundle);

            //Use the flag update current to update your extras

            PendingIntent contentIntent;
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
            // there. With request code 0 and FLAG_UPDATE_CURRENT, each post reuses one
            // PendingIntent and replaces its extras, so only the newest picture value reaches
            // SplashActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            } else {
                contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // From API 26 the notification is posted to the channel with id "default".
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "default");


            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(body);
            // Tapping the notification removes it.
            notificationBuilder.setAutoCancel(true);

            //region Sound
            // Sound, stream, LED and defaults set on the notification apply only below API 26.
            // From API 26 the channel's settings are used instead. setSound also sets the default
            // stream and notification audio attributes.
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            notificationBuilder.setContentIntent(contentIntent);
            notificationBuilder.setContentInfo("Hello");
            // The round launcher icon also serves as the large icon; if decodeResource returns
            // null, no large icon is set.
            Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round);
            notificationBuilder.setLargeIcon(largeIcon);


            //endregion

            //region Light
            notificationBuilder.setLights(Color.RED, 1000, 300);
            // Only vibration is taken from the system defaults; sound and lights keep the explicit
            // values set here.
            notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
            //endregion


            //region Increment Notification
            notificationBuilder.setNumber(++notificationId);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
            //endregion

            //region Big Picture

            try {

                // Same key as the one read for the bundle above; an empty string counts as no
                // picture.
                String picURL = (String) customData.getOrDefault("picture", null);

                if (picURL != null && !"".equals(picURL)) {
                    URL url = new URL(picURL);
                    Bitmap bigPicture;
                    // The download runs in line before posting, so the notification waits for it;
                    // try-with-resources closes the stream on every exit.
                    try (InputStream in = url.openConnection().getInputStream()) {
                        bigPicture = BitmapFactory.decodeStream(in);
                    }
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();

                    IconCompat iconCompat = null;

                    // decodeStream returns null for data it can't decode; the style is then still
                    // applied, with a null picture and the body as summary text.
                    if (bigPicture != null) {

                        iconCompat = IconCompat.createWithBitmap(bigPicture);
                    }
                    bigPictureStyle.bigPicture(iconCompat == null ? null : iconCompat.getBitmap());
                    bigPictureStyle.setSummaryText(body);
                    notificationBuilder.setStyle(bigPictureStyle);
                }

            } catch (IOException e) {
                // A malformed URL (MalformedURLException is an IOException) or a failed download
                // ends up here, and the notification is still posted without the big picture.
                e.printStackTrace();
            }
            //endregion

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // NotificationChannel exists only from API 26. Creating a channel whose id already
            // exists leaves most of its user-facing settings unchanged, so new values here take
            // effect only where the channel is created for the first time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel notificationChannel = NotificationChannels.create();

                NotificationChannels.setDescription(notificationChannel);
                NotificationChannels.enableLights(notificationChannel);
                NotificationChannels.setLightColor(notificationChannel);
                NotificationChannels.enableVibration(notificationChannel);
                NotificationChannels.setShowBadge(notificationChannel);
                NotificationChannels.setLockscreenVisibility(notificationChannel);
                // Times in milliseconds, alternating wait and vibrate: wait 100, vibrate 200, wait
                // 300, vibrate 400, wait 500.
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }

            }


            if (notificationManager != null) {
                // Because the id is always 0, each new notification replaces the previous one
                // instead of stacking.
                notificationManager.notify(0, notificationBuilder.build());
            }
        }
    }

}
