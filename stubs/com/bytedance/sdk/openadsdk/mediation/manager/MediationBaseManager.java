package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the closed CSJ mediation manager of a loaded ad: its shown eCPM is always present ("0" for the ad's code id). */
public class MediationBaseManager {
    private final MediationAdEcpmInfo showEcpm;

    public MediationBaseManager(String slotId) { this.showEcpm = new MediationAdEcpmInfo(slotId, "0"); }

    /** Never null. */
    public MediationAdEcpmInfo getShowEcpm() { return showEcpm; }

    /** The placeholder ads are all template ("express") ads. */
    public boolean isExpress() { return true; }

    public void destroy() {}
}
