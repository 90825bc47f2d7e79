package com.baidu.mobads.sdk.api;

/** Stand-in for the closed Baidu ad SDK's request parameters (passed to mediation as an extra; nothing reads it). */
public final class RequestParameters {
    private RequestParameters() {}

    public static final class Builder {
        public Builder downloadAppConfirmPolicy(int policy) { return this; }
        public RequestParameters build() { return new RequestParameters(); }
    }
}
