package lambdas;

/** Replacement for the Kotlin lambda base class (not served under this name): keeps the function's arity. */
public abstract class LambdaBase {
    public final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }
}
