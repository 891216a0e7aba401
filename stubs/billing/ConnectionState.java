package billing;

/** Stand-in for the billing library's purchases-update receiver (not served): holds the listener. */
public final class ConnectionState {
    public PlayBillingClient.PurchasesListener listener;

    public ConnectionState(PlayBillingClient.PurchasesListener listener) {
        this.listener = listener;
    }
}
