package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's buy-intent request (not served). It would ask the Play Store
 * billing service for a BUY_INTENT; no such service exists here, so the answer bundle carries
 * RESPONSE_CODE 3 (billing unavailable) and its DEBUG_MESSAGE.
 */
public class BuyIntentTask implements Callable<Bundle> {
    public final PlayBillingClient client;
    public final String productId;
    public final String type;
    public final int apiVersion;

    public BuyIntentTask(PlayBillingClient client, String productId, String type, int apiVersion) {
        this.client = client;
        this.productId = productId;
        this.type = type;
        this.apiVersion = apiVersion;
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", BillingResults.BILLING_UNAVAILABLE.code);
        answer.putString("DEBUG_MESSAGE", BillingResults.BILLING_UNAVAILABLE.message);
        return answer;
    }
}
