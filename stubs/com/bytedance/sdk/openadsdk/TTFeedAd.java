package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Stand-in for the closed CSJ feed ad: render() reports success with a plain "AD" view; show fires when that view is attached, click on tap. */
public final class TTFeedAd {
    private final StandInAds.Rendered rendered;

    TTFeedAd(Context context, String codeId) {
        this.rendered = new StandInAds.Rendered(context, codeId, "AD · 信息流", Color.rgb(0x2E, 0x8B, 0x57));
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {}

    public void setExpressRenderListener(MediationExpressRenderListener listener) { rendered.listener = listener; }

    public void render() { rendered.render(); }

    public View getAdView() { return rendered.view(); }

    public MediationBaseManager getMediationManager() { return rendered.manager; }
}
