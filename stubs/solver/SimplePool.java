package solver;

/** Stand-in for a solver object pool (not served): keeps up to `capacity` released objects for reuse. */
public class SimplePool {
    final Object[] pool;
    final int kind;
    int size;

    public SimplePool(int capacity, int kind) {
        this.pool = new Object[capacity];
        this.kind = kind;
    }

    /** A released object, or null when none is kept. */
    public synchronized Object acquire() {
        if (size == 0) {
            return null;
        }
        Object o = pool[--size];
        pool[size] = null;
        return o;
    }

    /** Keeps `o` for reuse; false when the pool is full. */
    public synchronized boolean release(Object o) {
        if (size == pool.length) {
            return false;
        }
        pool[size++] = o;
        return true;
    }
}
