package billing;

/**
 * Stand-in for the billing library's launch-flow parameters (not served). updateParams holds an
 * androidx.activity.result.h_2, skuDetailsList an ArrayList of SkuDetails, productDetailsParams a
 * play_billing.e_2 list.
 */
public final class FlowParamsBuilder {
    public boolean hasSkuPackageName;
    public boolean offerPersonalized;
    public String accountId;
    public String profileId;
    public Object updateParams;
    public Object skuDetailsList;
    public Object productDetailsParams;
}
