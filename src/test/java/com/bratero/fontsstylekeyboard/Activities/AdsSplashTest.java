/*
 * Tests SplashActivity routing. The helper splash sets up the activity and idles the main looper
 * so consent, ad and delayed navigation work finishes, and next reads the class of the next
 * started activity, or null if none. The first run goes to the intro slider and then, once
 * intro_seen is stored, to the dashboard. The consent form is reshown while forms remain required,
 * and after a purchase navigation is delayed and no interstitial is loaded.
 */
package com.bratero.fontsstylekeyboard.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import billing.BillingResults;
import com.android.billingclient.api.Purchase;
import com.bratero.fontsstylekeyboard.Ads.AppControllerZ;
import com.google.android.ump.UserMessagingPlatform;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsSplashTest {

    private static SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static String next(SplashActivity splash) {
        Intent started = shadowOf(splash).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void splashOpensIntroOnFirstRunThenDashboard() {
        SplashActivity splash = splash();
        assertEquals(IntroSliderActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        // The splash interstitial has closed.
        assertFalse(AppControllerZ.isAdShowing);
        // commit writes synchronously, so the next splash reads the flag at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("intro", 0).edit().putBoolean("intro_seen", true).commit();
        assertEquals(DashboardActivity.class.getName(), next(splash()));
    }

    @Test
    public void consentFormRepeatsWhileRequiredAndPurchaseDelaysNextScreenWithoutInterstitial() throws Exception {
        // Each dismissal reloads the form; it is shown until consent is no longer required.
        UserMessagingPlatform.requiredForms = 3;
        splash();
        // The counter falls from 3 to 0, so the form was shown and dismissed until consent was no
        // longer required.
        assertEquals(0, UserMessagingPlatform.requiredForms);

        // A purchase made while the app runs removes the splash interstitial at the next launch.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Delivers a purchase with purchaseState 0 through the dashboard's listener, as the
        // billing library would.
        dashboard.purchaseListener.onPurchasesUpdated(BillingResults.OK, List.of(new Purchase("{\"purchaseState\":0}")));
        // Clears the dashboard's started activities and the log, so the later checks see only the
        // splash.
        shadowOf(dashboard).clearNextStartedActivities();
        ShadowLog.clear();
        SplashActivity splash = splash();
        // Nothing starts at once, and the intro opens only after 800 ms because application data
        // does not carry over from the first test.
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(IntroSliderActivity.class.getName(), next(splash));
        // No log under the high-floor interstitial tag means no interstitial load was attempted.
        assertTrue(ShadowLog.getLogsForTag("779_interHighFloor_").isEmpty());
    }
}
