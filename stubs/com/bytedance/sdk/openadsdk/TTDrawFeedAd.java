package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Stand-in for the closed CSJ draw (full-height feed) ad: render() reports success with a plain "AD" view; show fires when it is attached. */
public final class TTDrawFeedAd {
    private final StandInAds.Rendered rendered;

    TTDrawFeedAd(Context context, String codeId) {
        this.rendered = new StandInAds.Rendered(context, codeId, "AD · Draw 信息流", Color.rgb(0x6A, 0x3D, 0x9A));
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) { rendered.listener = listener; }

    public void render() { rendered.render(); }

    public View getAdView() { return rendered.view(); }

    public MediationBaseManager getMediationManager() { return rendered.manager; }
}
