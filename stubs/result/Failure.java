package result;

/** Stand-in for a channel's closed result (not served): the cause, null for a normal close. */
public class Failure {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }
}
