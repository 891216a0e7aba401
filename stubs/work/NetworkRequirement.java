package work;

/** Stand-in for WorkManager's network type (not served): the network a piece of work requires. */
public enum NetworkRequirement {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
