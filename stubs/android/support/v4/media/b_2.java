package android.support.v4.media;

/** Stand-in for an ad SDK holder (not served): c holds the failure reporter. */
public class b_2 {
    public Object c;
}
