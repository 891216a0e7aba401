package adsdk;

/** Stand-in for the ad SDK's banner size (not served); k is the standard 320x50 banner. */
public final class BannerSize {
    public static final BannerSize k = new BannerSize(320, 50);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
