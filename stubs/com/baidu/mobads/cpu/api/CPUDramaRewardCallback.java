package com.baidu.mobads.cpu.api;

/** Stand-in for the closed Baidu CPU SDK's reward callback (called by the app). */
public interface CPUDramaRewardCallback {
    void onDramaRewardArrived(boolean rewarded);
}
