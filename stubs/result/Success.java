package result;

/** Stand-in for a channel result (not served); despite its name it marks a refused send (see ComponentHub.collectFlow). */
public final class Success {
    public static final Success INSTANCE = new Success();
}
