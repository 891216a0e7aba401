/*
 * Feeds hand-built incoming messages to the service's c and checks, through the Robolectric
 * NotificationManager shadow, what gets posted and how its tap intent is built. The token test
 * goes through onStartCommand instead. That work runs on the service's executor, so the test shuts
 * the executor down and waits before it reads the log.
 */
package com.bratero.fontsstylekeyboard.Notifications;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bratero.fontsstylekeyboard.Activities.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import q5.b0_2;
import r7.c_2;
import s8.q_2;

@RunWith(RobolectricTestRunner.class)
public class BillingPushTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

    /**
     * Every message gets a "from" entry and the rest are key/value pairs, so an odd count throws
     * at keysAndValues[i + 1].
     */
    private static Bundle data(String... keysAndValues) {
        Bundle b = new Bundle();
        b.putString("from", "sender");
        for (int i = 0; i < keysAndValues.length; i += 2) b.putString(keysAndValues[i], keysAndValues[i + 1]);
        return b;
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Starts the service with the intent and waits for its worker to finish. */
    private void start(Intent intent) throws Exception {
        service.onStartCommand(intent, 0, 1);
        // shutdown lets queued work finish but refuses new tasks, so start works once per test;
        // JUnit builds a new test instance, and so a fresh service, for each test.
        service.executor.shutdown();
        // awaitTermination returns false after 10 seconds, which fails the test instead of hanging
        // it.
        assertTrue(service.executor.awaitTermination(10, TimeUnit.SECONDS));
    }

    @Test
    public void titleAndBodyPostOnDefaultChannelOpeningTheSplash() {
        q_2 message = new q_2(data());
        // The title and body sit only in the bundle wrapped into message.c; the message's own
        // bundle has just "from".
        message.c = new b0_2(new c_2(data("gcm.n.title", "Hi", "gcm.n.body", "News")));
        service.c(message);
        Notification n = posted().get(0);
        assertEquals("default", n.getChannelId());
        assertEquals("Hi", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("News", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1, n.number);
        // Expects the auto-cancel bit to be set, and a tap intent that opens SplashActivity and
        // carries a "picture" key even though no picture was sent.
        assertNotEquals(0, n.flags & Notification.FLAG_AUTO_CANCEL);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getExtras().containsKey("picture"));
    }

    @Test
    public void aPictureUrlGivesTheBigPicture() throws Exception {
        File png = tmp.newFile("p.png");
        // Writes the embedded image bytes to a temporary file, so the picture URL is a local file:
        // URI.
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        String url = png.toURI().toString();
        // Here the gcm.n keys ride in the message's own bundle, and c is left unset.
        service.c(new q_2(data("gcm.n.title", "Hi", "gcm.n.body", "News", "picture", url)));
        Notification n = posted().get(0);
        // Either picture extra is accepted; the body should reappear as the summary line.
        assertTrue(n.extras.containsKey(Notification.EXTRA_PICTURE) || n.extras.containsKey(Notification.EXTRA_PICTURE_ICON));
        assertEquals("News", n.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
        assertEquals(url, shadowOf(n.contentIntent).getSavedIntent().getStringExtra("picture"));
    }

    @Test
    public void noNotificationPartPostsNothingAndSenderKeysStayOutOfTheData() {
        // The sender and gcm.n keys, and the int "n", should all be left out of message.b, leaving
        // only k.
        Bundle b = data("k", "v", "google.sent_time", "1", "gcm.n.e", "1", "message_type", "m", "collapse_key", "c");
        b.putInt("n", 1);
        q_2 message = new q_2(b);
        service.c(message);
        assertTrue(posted().isEmpty());
        assertEquals(1, message.b.size());
        assertEquals("v", message.b.get("k"));
    }

    @Test
    public void aNewTokenIsLogged() throws Exception {
        start(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "tok"));
        assertEquals("Refreshed token: tok", ShadowLog.getLogsForTag("MyFirebaseMessaging_1").get(0).msg);
    }
}
