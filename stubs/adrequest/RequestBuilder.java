package adrequest;

import o4.b2_2;

/** Stand-in for the ad SDK's request builder (not served); b holds the request parameters. */
public class RequestBuilder {
    public final b2_2 b = new b2_2();

    public RequestBuilder(int kind) {
    }
}
