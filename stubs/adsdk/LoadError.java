package adsdk;

/** Stand-in for the ad SDK's load error (not served). */
public class LoadError extends ShowError {
    public LoadError(String message) {
        super(message);
    }
}
