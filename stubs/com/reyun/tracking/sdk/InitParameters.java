package com.reyun.tracking.sdk;

import java.util.Map;

/** Stand-in for the closed Reyun SDK's init parameters (public fields, as the app assigns them). */
public final class InitParameters {
    public String appKey;
    public String channelId;
    public Map<String, String> installParams;
    public Map<String, String> startupParams;

    public InitParameters() {}
}
