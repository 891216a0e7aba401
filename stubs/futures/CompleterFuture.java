package futures;

/** Replacement for the future a completer resolves (not served under this name): the resolvable future is in delegate. */
public final class CompleterFuture {
    public final ResolvableFuture delegate = new ResolvableFuture();
}
