package q4;

/** Stand-in for an ad SDK request error (not served): a message, b code. */
public class q_2 {
    public final String a;
    public final int b;

    public q_2(String message, int code) {
        a = message;
        b = code;
    }
}
