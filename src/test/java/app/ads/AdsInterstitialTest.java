/*
 * Robolectric tests of the splash interstitial chain and of the shared interstitial callback.
 * AdSdk.noFill holds unit ids whose loads fail, and AdSdk.failShow makes showing fail. idle runs
 * every queued main-looper task, so loads and shows finish.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adrequest.RequestBuilder;
import adsdk.AdSdk;
import adsdk.LoadRequest;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.Activities.SplashActivity;
import com.bratero.fontsstylekeyboard.Ads.AppControllerZ;
import interstitial.InterstitialHandle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsInterstitialTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void failedFloorsFallBackToPlainThenToast() {
        Context context = RuntimeEnvironment.getApplication();
        // With the high and medium floors failing, only the plain interstitial unit can fill.
        AdSdk.noFill.add(context.getString(R.string.interstitial_high_floor));
        AdSdk.noFill.add(context.getString(R.string.interstitial_mf));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertEquals("No fill", ShadowLog.getLogsForTag("779_interMediumFloor_").get(0).msg);
        // The plain floor's ad was shown with the splash's own callback, which moved on and
        // cleared the flag.
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(AppControllerZ.isAdShowing);

        // noFill still holds the first two ids, so all three units now fail; the splash shows a
        // toast and starts nothing.
        AdSdk.noFill.add(context.getString(R.string.interstitial));
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertEquals("No Ad Available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void sharedCallbackClearsAdShowingOnCloseAndOnFailedShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        idle();
        LoadRequest request = new LoadRequest(new RequestBuilder(11));
        for (boolean failShow : new boolean[] {false, true}) {
            AdSdk.failShow = failShow;
            // Reset each round so the check below proves that this load set the flag.
            AppControllerZ.isAdShowing = false;
            InterstitialHandle.load(activity, "unit", request, new InterstitialRequest(null, activity, request));
            // Runs only the first queued task, so the ad's show has begun but not ended and the
            // flag is set.
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertTrue(AppControllerZ.isAdShowing);
            // Draining the queue delivers the close or the failed show, and either one clears the
            // flag.
            idle();
            assertFalse(AppControllerZ.isAdShowing);
        }
    }
}
