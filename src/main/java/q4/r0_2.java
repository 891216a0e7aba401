package q4;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/** The app's notification channel "default" and its settings (API 26+). */
public final class r0_2 {

    public static NotificationChannel k() {
        return new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void e(NotificationChannel channel) {
        channel.setDescription("News and updates");
    }

    public static void l(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void m(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void n(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void o(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void p(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
