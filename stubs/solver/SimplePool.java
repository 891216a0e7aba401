package solver;

/** Stand-in for a solver object pool (not served): ComponentHub only creates it, with room for `capacity` objects. */
public class SimplePool {
    final Object[] pool;
    final int kind;

    public SimplePool(int capacity, int kind) {
        this.pool = new Object[capacity];
        this.kind = kind;
    }
}
