package jobs;

import work.NetworkRequirement;

/** Stand-in for WorkManager's work spec (not served): a piece of work's id and the constraints it needs. */
public class JobSpec {
    public final String id;
    public final Constraints constraints = new Constraints();

    public JobSpec(String id) {
        this.id = id;
    }

    public static class Constraints {
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
        public NetworkRequirement requiredNetworkType = NetworkRequirement.NOT_REQUIRED;
    }
}
