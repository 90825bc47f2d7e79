package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Stand-in for the closed CSJ reward video ad: "plays" a placeholder dialog, then show → complete → reward verify/arrived → close. */
public final class TTRewardVideoAd {
    private final MediationBaseManager manager;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) { this.manager = new MediationBaseManager(codeId); }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    public void showRewardVideoAd(Activity activity) {
        StandInAds.play(activity, "AD · 激励视频（占位）",
                () -> { if (listener != null) listener.onAdShow(); },
                () -> {
                    RewardAdInteractionListener l = listener;
                    if (l == null) return;
                    l.onVideoComplete();
                    // The reward is always reported valid, with amount 1 and an empty name. The
                    // real SDK takes these from the ad's reward setup, so any amount check in the
                    // app always sees 1.
                    l.onRewardVerify(true, 1, "", 0, null);
                    l.onRewardArrived(true, 0, new Bundle());
                    l.onAdClose();
                });
    }

    public MediationBaseManager getMediationManager() { return manager; }

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
        void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg);
        void onSkippedVideo();
    }
}
