package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/** Stand-in for the closed CSJ ad SDK's AdSlot: holds the request values; only the code id is used (as the ad's slot id). */
public final class AdSlot {
    final String codeId;

    private AdSlot(String codeId) { this.codeId = codeId == null ? "" : codeId; }

    public static final class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder setAdLoadType(TTAdLoadType type) { return this; }
        public Builder setMediationAdSlot(MediationAdSlot slot) { return this; }
        public AdSlot build() { return new AdSlot(codeId); }
    }
}
