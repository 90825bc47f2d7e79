package com.bytedance.sdk.openadsdk;

/** Stand-in for the closed CSJ ad SDK's init config: holds the values, nothing reads them. */
public final class TTAdConfig {
    private TTAdConfig() {}

    public static final class Builder {
        public Builder appId(String appId) { return this; }
        public Builder appName(String appName) { return this; }
        public Builder useMediation(boolean useMediation) { return this; }
        public Builder debug(boolean debug) { return this; }
        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
