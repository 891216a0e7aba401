package o4;

/** Stand-in for the ad SDK's request parameters (not served): l is the HTTP timeout in ms. */
public class b2_2 {
    public int l;
}
