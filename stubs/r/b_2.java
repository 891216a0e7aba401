package r;

/** Stand-in for a future library's fallback failure (not served): a plain Throwable. */
public class b_2 extends Throwable {
}
