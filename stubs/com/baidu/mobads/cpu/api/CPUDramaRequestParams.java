package com.baidu.mobads.cpu.api;

/** Stand-in for the closed Baidu CPU SDK's drama request parameters (accepted, not used). */
public final class CPUDramaRequestParams {
    private CPUDramaRequestParams() {}

    public static final class Builder {
        public Builder setAppSid(String appSid) { return this; }
        public Builder setSubChannelId(String subChannelId) { return this; }
        public Builder setCustomUserId(String userId) { return this; }
        public Builder setDetailConfig(CPUDramaDetailConfig config) { return this; }
        public CPUDramaRequestParams build() { return new CPUDramaRequestParams(); }
    }
}
