package w4;

import android.util.Log;

import billing.OperationResult;
import billing.PlayBillingClient;

import com.bratero.fontsstylekeyboard.MainActivity;

/**
 * MainActivity's billing setup listener: logs how the connection attempt ended. The client offers
 * no product or purchase queries, so nothing follows.
 */
public final class d_2 implements PlayBillingClient.SetupListener {

    public d_2(MainActivity activity, int kind) {
    }

    @Override
    public void h(OperationResult result) {
        Log.d("BillingSetup", "Billing setup finished: " + result);
    }
}
