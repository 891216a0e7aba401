package factory;

import provider.Provider;

/** Stand-in for a dependency-injection factory (not served): a Provider. */
public interface Factory extends Provider {
}
