package store;

/** Stand-in for a repository's store (not served; opaque). */
public class Store {
}
