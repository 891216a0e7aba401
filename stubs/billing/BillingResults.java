package billing;

/**
 * Stand-in for the billing library's shared results (not served). Codes: 0 OK, -1 service
 * disconnected, -2 feature not supported, -3 service timeout, 3 billing unavailable, 5 developer
 * error.
 */
public final class BillingResults {
    public static final OperationResult OK = new OperationResult(0, "");
    public static final OperationResult SERVICE_DISCONNECTED = new OperationResult(-1, "Service connection is disconnected.");
    public static final OperationResult BILLING_UNAVAILABLE = new OperationResult(3, "Billing service unavailable on device.");
    public static final OperationResult SUBSCRIPTIONS_NOT_SUPPORTED = new OperationResult(-2, "Subscriptions are not supported.");
    public static final OperationResult EXTRA_PARAMS_NOT_SUPPORTED = new OperationResult(-2, "Extra params for the buy intent are not supported.");
    public static final OperationResult MULTI_ITEM_NOT_SUPPORTED = new OperationResult(-2, "Multi-item purchases are not supported.");
    public static final OperationResult PRODUCT_DETAILS_NOT_SUPPORTED = new OperationResult(-2, "Purchases with product details are not supported.");
    public static final OperationResult OFFER_TOKEN_NOT_SUPPORTED = new OperationResult(-2, "Offer tokens are not supported.");
    public static final OperationResult SERVICE_TIMEOUT = new OperationResult(-3, "Timeout communicating with service.");
    public static final OperationResult MISSING_LISTENER = new OperationResult(5, "No purchases listener.");

    public static OperationResult fromResponse(int code, String message) {
        return new OperationResult(code, message);
    }
}
