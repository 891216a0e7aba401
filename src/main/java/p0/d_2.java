package p0;

import android.util.Log;

import billing.OperationResult;
import billing.PlayBillingClient;

import com.android.billingclient.api.Purchase;
import com.bratero.fontsstylekeyboard.Ads.AppControllerZ;
import com.bratero.fontsstylekeyboard.MainActivity;

import java.util.List;

/**
 * MainActivity's purchases listener: a completed purchase in a successful update is stored in the
 * purchase preferences and recorded in AppControllerZ.isPurchased, which removes the splash
 * interstitial too. Anything else is only logged.
 */
public final class d_2 implements PlayBillingClient.PurchasesListener {

    public final MainActivity activity;

    public d_2(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(OperationResult result, List purchases) {
        Log.d("BillingPurchases", "Purchases updated: " + result);
        if (result.code != 0 || purchases == null) {
            return;
        }
        for (Object purchase : purchases) {
            if (((Purchase) purchase).isPurchased()) {
                activity.purchasePrefs.d.putBoolean("isPurchased", true).commit();
                AppControllerZ.isPurchased = true;
                AppControllerZ.skipInterstitial = true;
            }
        }
    }
}
