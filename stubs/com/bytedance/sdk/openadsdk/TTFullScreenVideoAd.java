package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Stand-in for the closed CSJ full-screen video ad: "plays" a placeholder dialog, then show → complete → close. */
public final class TTFullScreenVideoAd {
    private final MediationBaseManager manager;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(String codeId) { this.manager = new MediationBaseManager(codeId); }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { this.listener = listener; }

    /**
     * A tap on the placeholder ends it the same way as the timer, with complete then close. Unlike
     * the real ad, onSkippedVideo and onAdVideoBarClick are never called.
     */
    public void showFullScreenVideoAd(Activity activity) {
        StandInAds.play(activity, "AD · 插全屏（占位）",
                () -> { if (listener != null) listener.onAdShow(); },
                () -> {
                    FullScreenVideoAdInteractionListener l = listener;
                    if (l == null) return;
                    l.onVideoComplete();
                    l.onAdClose();
                });
    }

    public MediationBaseManager getMediationManager() { return manager; }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onSkippedVideo();
        void onVideoComplete();
    }
}
