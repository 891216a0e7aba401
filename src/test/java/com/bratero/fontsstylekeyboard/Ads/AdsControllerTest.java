/*
 * Checks ad placement and fallback. Banners appear in the dashboard's container, its exit dialog
 * and the fonts screen's container. A banner load tries the high-floor unit, then the medium-floor
 * unit, then the default unit, and logs each step under "775_bannerAd". The app open ad manager
 * preloads an ad, shows it when an activity comes to the front, and reloads afterwards. The static
 * AdSdk.noFill set and the AdSdk.failShow flag steer the SDK's answers, and idle() runs the main
 * looper so posted load callbacks finish before the asserts.
 */
package com.bratero.fontsstylekeyboard.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import adrequest.RequestBuilder;
import adsdk.AdSdk;
import adsdk.BannerSize;
import adsdk.BannerView;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.Activities.DashboardActivity;
import com.bratero.fontsstylekeyboard.Activities.FontsActivity;
import holders.DialogHolder;
import interstitial.InterstitialHandle;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsControllerTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int banners(Object container) {
        FrameLayout frame = (FrameLayout) container;
        for (int i = 0; i < frame.getChildCount(); i++) {
            // Every child must be a BannerView whose text is "Ad"; the method returns how many
            // there are.
            assertEquals("Ad", ((BannerView) frame.getChildAt(i)).getText().toString());
        }
        return frame.getChildCount();
    }

    @Test
    public void dashboardAndFontsScreenShowBanners() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
        assertEquals(1, banners(dashboard.findViewById(R.id.ad_view_container)));
        // The exit dialog is reached through the static DialogHolder.exitDialog once the dashboard
        // is set up.
        assertEquals(1, banners(DialogHolder.exitDialog.findViewById(R.id.exit_dialog_adView)));
        FontsActivity fonts = Robolectric.buildActivity(FontsActivity.class).setup().get();
        idle();
        assertEquals(1, banners(fonts.findViewById(R.id.ad_view_container)));
    }

    @Test
    public void failedFloorsFallBackInTurn() {
        Context context = RuntimeEnvironment.getApplication();
        int[] units = {R.string.admob_banner_hf, R.string.admob_banner_mf, R.string.admob_banner};
        String[] loaded = {"High floor banner loaded", "Medium floor banner loaded", "Banner loaded"};
        // failing is how many leading units get no fill. For example, failing=1 makes the high
        // floor fail and the medium floor load, giving one banner, two log lines and a last
        // message of "Medium floor banner loaded".
        for (int failing = 0; failing <= 3; failing++) {
            AdSdk.noFill.clear();
            for (int i = 0; i < failing; i++) {
                AdSdk.noFill.add(context.getString(units[i]));
            }
            ShadowLog.clear();
            FrameLayout frame = new FrameLayout(context);
            AppControllerZ.loadBannerAd(frame, new RequestBuilder(11), BannerSize.k);
            idle();
            // Only when all three units fail (failing=3) is no banner attached.
            assertEquals(failing < 3 ? 1 : 0, banners(frame));
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("775_bannerAd");
            // One log line per unit tried, with a cap of 3; at failing=3 the last line is "No
            // fill".
            assertEquals(Math.min(failing + 1, 3), logs.size());
            assertEquals(failing < 3 ? loaded[failing] : "No fill", logs.get(logs.size() - 1).msg);
        }

    }

    @Test
    public void appOpenAdShowsOnComingToFrontReloadsAfterDismissalNotAfterFailedShow() {
        AppOpenManagerGgl manager = AppControllerZ.appOpenManager;
        idle();
        // Idling lets the manager preload an app open ad before any activity is shown.
        InterstitialHandle first = manager.appOpenAd;
        assertNotNull(first);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        idle();
        assertNotNull(manager.appOpenAd);
        // Bringing an activity to the front uses up the preloaded ad; a different handle and
        // isShowingAd false show the ad was dismissed and replaced.
        assertNotSame(first, manager.appOpenAd);
        assertFalse(AppOpenManagerGgl.isShowingAd);

        // With failShow set, the next show fails; after returning to the front, the manager holds
        // no ad and does not load a new one.
        AdSdk.failShow = true;
        screen.pause().stop().start();
        idle();
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManagerGgl.isShowingAd);
    }
}
