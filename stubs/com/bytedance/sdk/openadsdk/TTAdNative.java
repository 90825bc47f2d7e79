package com.bytedance.sdk.openadsdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the closed CSJ ad SDK's TTAdNative: loads plain placeholder ads and fires the callbacks the app listens to (posted to the main thread). */
public final class TTAdNative {
    private final Context context;

    TTAdNative(Context context) { this.context = context; }

    /**
     * No loader in this stub ever calls onError. The real SDK reports failed loads through it, so
     * error paths in the app are not exercised.
     */
    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        if (listener == null) return;
        final TTRewardVideoAd ad = new TTRewardVideoAd(codeId(slot));
        StandInAds.post(() -> {
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        if (listener == null) return;
        final TTFullScreenVideoAd ad = new TTFullScreenVideoAd(codeId(slot));
        StandInAds.post(() -> {
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadBannerExpressAd(AdSlot slot, final NativeExpressAdListener listener) {
        if (listener == null) return;
        final List<TTNativeExpressAd> ads = new ArrayList<>(Collections.singletonList(new TTNativeExpressAd(context, codeId(slot))));
        StandInAds.post(() -> listener.onNativeExpressAdLoad(ads));
    }

    public void loadFeedAd(AdSlot slot, final FeedAdListener listener) {
        if (listener == null) return;
        final List<TTFeedAd> ads = new ArrayList<>(Collections.singletonList(new TTFeedAd(context, codeId(slot))));
        StandInAds.post(() -> listener.onFeedAdLoad(ads));
    }

    public void loadDrawFeedAd(AdSlot slot, final DrawFeedAdListener listener) {
        if (listener == null) return;
        final List<TTDrawFeedAd> ads = new ArrayList<>(Collections.singletonList(new TTDrawFeedAd(context, codeId(slot))));
        StandInAds.post(() -> listener.onDrawFeedAdLoad(ads));
    }

    /** Loads and "renders" a placeholder splash at once; the timeout is not needed. */
    public void loadSplashAd(AdSlot slot, final CSJSplashAdListener listener, int timeoutMs) {
        if (listener == null) return;
        final CSJSplashAd ad = new CSJSplashAd(context, codeId(slot));
        StandInAds.post(() -> {
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(ad);
        });
    }

    private static String codeId(AdSlot slot) { return slot == null ? "" : slot.codeId; }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String msg);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String msg);
        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
