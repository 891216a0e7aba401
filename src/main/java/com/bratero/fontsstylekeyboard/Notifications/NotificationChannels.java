/*
 * Static helpers that each apply one setting to a channel. create makes channel "default" at high
 * importance. The others set its description, red lights, vibration, badge and public lock-screen
 * visibility. Apply them before the channel is registered, because the platform then fixes most of
 * them against changes by the app.
 */
package com.bratero.fontsstylekeyboard.Notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/** The app's notification channel "default" and its settings (API 26+). */
public final class NotificationChannels {

    public static NotificationChannel create() {
        return new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setDescription(NotificationChannel channel) {
        channel.setDescription("News and updates");
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setShowBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void setLockscreenVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
