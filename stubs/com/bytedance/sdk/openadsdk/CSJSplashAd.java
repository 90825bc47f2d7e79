/*
 * The splash is built locally and reported as loaded at once. Unlike the real CSJ splash, it is
 * never fetched from an ad server, so no load or render failure ever reaches the app.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for the closed CSJ splash ad: a plain "AD" view with a skip label. Show fires when it is attached;
 * close fires once, on skip (type 1) or when its countdown ends (type 2); destroy() or detaching cancels the countdown.
 */
public final class CSJSplashAd {
    static final long COUNTDOWN_MS = 3000;

    private final Context context;
    private final MediationBaseManager manager;
    private SplashAdListener listener;
    private FrameLayout view;
    private boolean closed;
    private final Runnable countdownEnd = () -> close(2);

    CSJSplashAd(Context context, String codeId) {
        this.context = context;
        this.manager = new MediationBaseManager(codeId) {
            @Override public void destroy() { closed = true; StandInAds.cancel(countdownEnd); }
        };
    }

    public void setSplashAdListener(SplashAdListener listener) { this.listener = listener; }

    /** Null when the loader was made without a context. */
    public View getSplashView() {
        if (view == null && context != null) {
            view = new FrameLayout(context);
            view.addView(StandInAds.view(context, "AD · 开屏", Color.rgb(0xC0, 0x39, 0x2B),
                    () -> {
                        if (closed) return;
                        if (listener != null) listener.onSplashAdShow(this);
                        StandInAds.postDelayed(countdownEnd, COUNTDOWN_MS);
                    },
                    () -> { if (listener != null && !closed) listener.onSplashAdClick(this); }));
            TextView skip = new TextView(context);
            skip.setText("跳过");
            skip.setTextColor(Color.WHITE);
            skip.setBackgroundColor(0x66000000);
            skip.setPadding(24, 12, 24, 12);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END);
            lp.setMargins(0, 48, 32, 0);
            skip.setOnClickListener(v -> close(1));
            view.addView(skip, lp);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override public void onViewAttachedToWindow(View v) {}
                @Override public void onViewDetachedFromWindow(View v) { StandInAds.cancel(countdownEnd); }
            });
        }
        return view;
    }

    public MediationBaseManager getMediationManager() { return manager; }

    private void close(int type) {
        if (closed) return;
        closed = true;
        StandInAds.cancel(countdownEnd);
        if (listener != null) listener.onSplashAdClose(this, type);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
