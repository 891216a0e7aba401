package billing;

import android.os.Bundle;

/** Stand-in for the billing library's buy-intent request with extra params (not served); see BuyIntentTask. */
public final class ExtraParamsBuyIntentTask extends BuyIntentTask {
    public final FlowParamsBuilder params;
    public final Bundle extras;

    public ExtraParamsBuyIntentTask(PlayBillingClient client, int apiVersion, String productId, String type,
                                    FlowParamsBuilder params, Bundle extras) {
        super(client, productId, type, apiVersion);
        this.params = params;
        this.extras = extras;
    }
}
