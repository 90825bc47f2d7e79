package com.baidu.mobads.cpu.api;

/** Stand-in for the closed Baidu CPU SDK's drama detail listener (implemented by the app; never called, as no detail opens). */
public interface CPUDramaListener {
    void onContentLoaded();
    void onDramaTabListLoaded();
    void onFragmentShow();
    void onVideoContinue(CPUDramaResponse drama);
    CPUDramaResponse handleVideoContinuation(CPUDramaResponse drama);
    void showRewardAd(CPUDramaResponse drama, CPUDramaRewardCallback callback);
    void onADExposed(CPUAdType type);
    void onADExposureFailed(CPUAdType type);
    void onAdClick(CPUAdType type);
    void onContentFailed(int code, String msg);
    void onVideCompletion(CPUDramaResponse drama);
    void onVideoPause(CPUDramaResponse drama);
    void onVideoPlay(CPUDramaResponse drama);
    void onVideoCollect(CPUDramaResponse drama);
}
