package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the closed CSJ mediation eCPM record of a shown ad: the slot id and eCPM, the rest fixed placeholder values. */
public final class MediationAdEcpmInfo {
    private final String slotId;
    private final String ecpm;

    public MediationAdEcpmInfo(String slotId, String ecpm) {
        this.slotId = slotId == null ? "" : slotId;
        this.ecpm = ecpm == null ? "0" : ecpm;
    }

    public String getSlotId() { return slotId; }
    public String getEcpm() { return ecpm; }
    public String getSdkName() { return "stand-in"; }
    public String getCustomSdkName() { return ""; }
    public int getReqBiddingType() { return 0; }
    public String getLevelTag() { return ""; }
    public String getErrorMsg() { return ""; }
    public String getRequestId() { return ""; }
    public String getRitType() { return ""; }
    public String getAbTestId() { return ""; }
    public String getScenarioId() { return ""; }
    public String getSegmentId() { return ""; }
    public String getChannel() { return ""; }
    public String getSubChannel() { return ""; }
    public String getCustomData() { return ""; }
}
