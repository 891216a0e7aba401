package solver;

/** Stand-in for a solver object pool (not served): ComponentHub only creates it; nothing takes from it or gives back. */
public class SimplePool {
    public SimplePool(int capacity, int kind) {
    }
}
