package c3;

import billing.BillingResults;
import billing.OperationResult;

/** Stand-in for the billing library's setup results (not served), one type with billing.BillingResults. */
public final class k_2 {
    public static final OperationResult i = BillingResults.OK;
    public static final OperationResult d = new OperationResult(5, "Client is already in the process of connecting to billing service.");
    public static final OperationResult j = BillingResults.SERVICE_DISCONNECTED;
    public static final OperationResult c = BillingResults.BILLING_UNAVAILABLE;
}
