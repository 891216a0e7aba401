package billing;

/** Stand-in for the billing library's result type (not served): a response code and a message. */
public final class OperationResult {
    public final int code;
    public final String message;

    public OperationResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
