package com.baidu.mobads.cpu.api;

/** Stand-in for the closed Baidu CPU SDK's drama detail config (public fields, as the app assigns them). */
public final class CPUDramaDetailConfig {
    public int mFreeCount;
    public int mUnLockCount;

    public CPUDramaDetailConfig() {}

    public void setUnLockDialogBuilder(UnLockDialogBuilder builder) {}

    public static final class UnLockDialogBuilder {
        public UnLockDialogBuilder(int countdownMs) {}

        public UnLockDialogBuilder setUnLockTipsType(int type) { return this; }
    }
}
