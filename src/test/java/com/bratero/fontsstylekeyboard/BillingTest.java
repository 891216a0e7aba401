/*
 * Exercises the purchase flow of the MainActivity screens under Robolectric, where no Play billing
 * service exists. Setup logs response code 3. A buy with no product toasts, and a buy on the
 * disconnected client reports -1. The purchase listener stores isPurchased and sets
 * AppControllerZ.isPurchased only for an OK result that includes a purchase in state 0, after
 * which no banner or new app open ad appears. The last test swaps in a client that claims to be
 * ready and records its async tasks, which shows the checks on product type, package name and
 * offer token that run before any service call.
 */
package com.bratero.fontsstylekeyboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import billing.BillingResults;
import billing.BuyIntentTask;
import billing.ExtraParamsBuyIntentTask;
import billing.OperationResult;

import c3.b_2;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bratero.fontsstylekeyboard.Activities.DashboardActivity;
import com.bratero.fontsstylekeyboard.Activities.FontsActivity;
import com.bratero.fontsstylekeyboard.Ads.AppControllerZ;

import holders.DialogHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private static DashboardActivity dashboard() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    private static boolean logged(String tag, String start) {
        // Only the message prefix is matched, so the rest of the logged text can vary.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(start));
    }

    /** Opens the purchase dialog, with json as the only product unless it is null, and clicks buy. */
    private static void buy(DashboardActivity a, String json) throws Exception {
        // Clearing first makes each buy offer only this call's product.
        a.fontList.clear();
        if (json != null) a.fontList.add(new SkuDetails(json));
        a.showPurchaseDialog(a);
        ShadowDialog.getLatestDialog().findViewById(R.id.purchaseButton).performClick();
        // Runs posted billing callbacks so the results exist before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean purchaseStored(MainActivity a) {
        // Reads the stored isPurchased flag, which defaults to false when it was never written.
        return a.purchasePrefs.c.getBoolean("isPurchased", false);
    }

    @Test
    public void everyScreenFindsNoBillingServiceAndIsIdleAgain() {
        for (Class<? extends MainActivity> screen : Arrays.asList(DashboardActivity.class, FontsActivity.class)) {
            ShadowLog.clear();
            MainActivity a = Robolectric.buildActivity(screen).setup().get();
            assertEquals(0, a.billingClient.a);
            assertFalse(a.billingClient.a());
            // Response code 3 in the setup log; on failure the message names the screen.
            assertTrue(screen.getName(), logged("BillingSetup", "Billing setup finished: 3 "));
        }
    }

    @Test
    public void buyWithNoProductClosesTheDialogAndSaysUnderProcess() throws Exception {
        DashboardActivity a = dashboard();
        buy(a, null);
        // Even with no product, clicking buy closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Packages under Process", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyWhileDisconnectedReportsServiceDisconnected() throws Exception {
        DashboardActivity a = dashboard();
        buy(a, "{\"productId\":\"remove_ads\",\"type\":\"inapp\"}");
        // The client never connected, so the update reports -1 and nothing is stored.
        assertTrue(logged("BillingPurchases", "Purchases updated: -1 "));
        assertFalse(AppControllerZ.isPurchased);
        assertFalse(purchaseStored(a));
    }

    @Test
    public void onlyACompletedPurchaseInASuccessfulUpdateIsStoredAndStopsAds() throws Exception {
        ActivityController<DashboardActivity> screen = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity a = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // An app open ad is loaded before the purchase; the final assertSame shows it is neither
        // replaced nor reloaded afterwards.
        Object appOpenAd = AppControllerZ.appOpenManager.appOpenAd;
        assertNotNull(appOpenAd);
        // purchaseState 2 is pending and 0 is completed; an OK update with the pending purchase
        // and a disconnected update with the completed one both store nothing.
        List<Purchase> pending = Arrays.asList(new Purchase("{\"purchaseState\":2}"));
        List<Purchase> done = Arrays.asList(new Purchase("{\"purchaseState\":0}"));
        a.purchaseListener.onPurchasesUpdated(BillingResults.OK, pending);
        a.purchaseListener.onPurchasesUpdated(BillingResults.SERVICE_DISCONNECTED, done);
        assertFalse(AppControllerZ.isPurchased || purchaseStored(a));

        a.purchaseListener.onPurchasesUpdated(BillingResults.OK, done);
        assertTrue(AppControllerZ.isPurchased);
        assertTrue(purchaseStored(a));
        // After the purchase, the remove-ads button in the menu dialog only toasts.
        a.menuDialog.findViewById(R.id.removeAdsBtn).performClick();
        assertEquals("You already have purchased", ShadowToast.getTextOfLatestToast());

        // The app's own checks: no banner on either screen or in the exit dialog, no app open ad.
        DashboardActivity next = dashboard();
        FontsActivity fonts = Robolectric.buildActivity(FontsActivity.class).setup().get();
        // Bringing the first dashboard back to the front again would show or reload the app open
        // ad if ads were still on.
        screen.pause().stop().start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((FrameLayout) next.findViewById(R.id.ad_view_container)).getChildCount());
        assertEquals(0, ((FrameLayout) DialogHolder.exitDialog.findViewById(R.id.exit_dialog_adView)).getChildCount());
        assertEquals(0, ((FrameLayout) fonts.findViewById(R.id.ad_view_container)).getChildCount());
        assertSame(appOpenAd, AppControllerZ.appOpenManager.appOpenAd);
    }

    @Test
    public void buyFlowChecksTypeAndPackageThenAsksTheServiceWithTheRightParams() throws Exception {
        DashboardActivity a = dashboard();
        List<OperationResult> got = new ArrayList<>();
        List<Callable> asked = new ArrayList<>();
        // A client whose billing service has connected.
        b_2 client = new b_2(a, (result, purchases) -> got.add(result)) {
            // Reporting ready skips the connection check, so buy reaches the validation steps.
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public Future executeAsync(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
                // Records each task submitted to the service, then runs it as normal.
                asked.add(task);
                return super.executeAsync(task, timeoutMs, onTimeout, handler);
            }
        };
        // The activity's buy path uses this client from here on.
        a.billingClient = client;

        // A subs product fails with SUBSCRIPTIONS_NOT_SUPPORTED, and an inapp product with a
        // packageName fails with EXTRA_PARAMS_NOT_SUPPORTED, both before any task is submitted.
        buy(a, "{\"productId\":\"p\",\"type\":\"subs\"}");
        buy(a, "{\"productId\":\"p\",\"type\":\"inapp\",\"packageName\":\"x.y\"}");
        assertEquals(Arrays.asList(BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED, BillingResults.EXTRA_PARAMS_NOT_SUPPORTED), got);
        assertTrue(asked.isEmpty());

        buy(a, "{\"productId\":\"p\",\"type\":\"inapp\"}");
        // A plain inapp product submits a basic BuyIntentTask carrying the productId.
        assertFalse(asked.get(0) instanceof ExtraParamsBuyIntentTask);
        assertEquals("p", ((BuyIntentTask) asked.get(0)).productId);

        client.extraParamsSupported = true;
        buy(a, "{\"productId\":\"p\",\"type\":\"inapp\",\"offerIdToken\":\"t\"}");
        // Results so far are subs, package, plain and now offer token, so index 3 is the
        // offer-token rejection, which still fails even with extra params on.
        assertSame(BillingResults.OFFER_TOKEN_NOT_SUPPORTED, got.get(3));
        client.packageNameSupported = true;
        // With package names also supported, the task is the extra-params kind, with apiVersion 15
        // and the package stored under "skuPackageName".
        buy(a, "{\"productId\":\"p\",\"type\":\"inapp\",\"packageName\":\"x.y\"}");
        ExtraParamsBuyIntentTask task = (ExtraParamsBuyIntentTask) asked.get(1);
        assertEquals(15, task.apiVersion);
        assertEquals("x.y", task.extras.getString("skuPackageName"));
        // No Play Store answers: billing unavailable, and no purchase screen opens.
        assertEquals(3, got.get(2).code);
        assertEquals(3, got.get(4).code);
        assertEquals(5, got.size());
        // Drains every started activity to check that no purchase screen was opened.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            assertNotEquals(ProxyBillingActivity.class.getName(), i.getComponent().getClassName());
        }
        assertFalse(AppControllerZ.isPurchased);
    }
}
