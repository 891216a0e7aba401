package androidx.activity.result;

/**
 * Stand-in for the billing library's subscription-update params (not served): a = kind (3 swaps
 * which of b and c is read first), b and c = replacement modes, d = old purchase token, n =
 * original external transaction id.
 */
public final class h_2 {
    public int a;
    public int b;
    public int c;
    public String d;
    public String n;
}
