package com.bytedance.sdk.openadsdk;

import android.content.Context;
import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

/** Stand-in for the closed CSJ ad SDK's entry point: init always succeeds and hands out the placeholder ad manager. */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static final IMediationManager MEDIATION = new IMediationManager();

    private TTAdSdk() {}

    public static boolean init(Context context, TTAdConfig config) { return true; }

    /** Reports success (posted to the main thread). */
    public static void start(final Callback callback) {
        if (callback != null) StandInAds.post(callback::success);
    }

    public static TTAdManager getAdManager() { return MANAGER; }

    public static IMediationManager getMediationManager() { return MEDIATION; }

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }
}
