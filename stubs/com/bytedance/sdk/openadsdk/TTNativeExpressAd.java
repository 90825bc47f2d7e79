package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Stand-in for the closed CSJ express (banner) ad: a plain "AD" view; render success and show fire when it is attached, click on tap. */
public final class TTNativeExpressAd {
    private final Context context;
    private final MediationBaseManager manager;
    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context, String codeId) {
        this.context = context;
        this.manager = new MediationBaseManager(codeId);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }

    /**
     * This method has an empty body, so no dislike dialog is ever shown and the callback never
     * fires, unlike the real SDK.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {}

    /** Null when the loader was made without a context. */
    public View getExpressAdView() {
        if (view == null && context != null) {
            view = StandInAds.view(context, "AD · banner", Color.rgb(0xE0, 0x7A, 0x1F),
                    () -> {
                        ExpressAdInteractionListener l = listener;
                        if (l == null) return;
                        l.onRenderSuccess(view, view.getWidth(), view.getHeight());
                        l.onAdShow(view, 1);
                    },
                    () -> { if (listener != null) listener.onAdClicked(view, 1); });
        }
        return view;
    }

    public MediationBaseManager getMediationManager() { return manager; }

    /**
     * This only drops the listener, so later show or click callbacks are lost.
     */
    public void destroy() { listener = null; }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }
}
