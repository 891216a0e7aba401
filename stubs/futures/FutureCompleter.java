package futures;

/** Replacement for a future completer (not served with public fields): holds the future to resolve until it is resolved. */
public final class FutureCompleter {
    public boolean attemptedSetting;
    public CompleterFuture future = new CompleterFuture();
    public Object tag;
    public Object cancellationFuture;

    public FutureCompleter(Object tag) {
        this.tag = tag;
    }
}
