package o4;

/** Stand-in for an ad SDK ad error (not served): a code, b message. */
public class e2_2 {
    public final int a;
    public final String b;

    public e2_2(int code, String message) {
        a = code;
        b = message;
    }
}
