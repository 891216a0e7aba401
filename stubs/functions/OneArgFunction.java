package functions;

/** Replacement for Kotlin's one-argument function type (not served under this name). */
public interface OneArgFunction {
    Object invoke(Object arg);
}
