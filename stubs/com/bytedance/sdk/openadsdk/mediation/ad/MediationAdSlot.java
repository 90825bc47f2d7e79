package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the closed CSJ mediation slot options: accepted and not used. */
public final class MediationAdSlot {
    private MediationAdSlot() {}

    public static final class Builder {
        public Builder setExtraObject(String key, Object value) { return this; }
        public Builder setMuted(boolean muted) { return this; }
        public Builder setVolume(float volume) { return this; }
        public Builder setBidNotify(boolean bidNotify) { return this; }
        public MediationAdSlot build() { return new MediationAdSlot(); }
    }
}
