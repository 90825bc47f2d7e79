package com.kwad.sdk.api.tube;

/** Stand-in for the closed Kuaishou SDK's drama page parameters (accepted, not used). */
public final class KSTubeParam {
    private KSTubeParam() {}

    public static KSTubeParam obtain() { return new KSTubeParam(); }

    public KSTubeParam setFreeEpisodeCount(int n) { return this; }
    public KSTubeParam setUnlockEpisodeCount(int n) { return this; }
    public KSTubeParam setShowTitleBar(boolean show) { return this; }
    public KSTubeParam setUserId(String userId) { return this; }
    public KSTubeParam setUserName(String userName) { return this; }
    public KSTubeParam setDisableUnLockTipDialog(boolean disable) { return this; }
    public KSTubeParam setDisableAutoOpenPlayPage(boolean disable) { return this; }
    public KSTubeParam setDisableShowTubePanelEntry(boolean disable) { return this; }
}
