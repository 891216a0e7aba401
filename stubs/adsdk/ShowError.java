package adsdk;

/** Stand-in for the ad SDK's error (not served): a message. */
public class ShowError {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }
}
