package adsdk;

import adrequest.RequestBuilder;

/** Stand-in for the ad SDK's ad request (not served), built from a request builder. */
public final class LoadRequest {
    public final RequestBuilder builder;

    public LoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
