package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Stand-in helper (not part of the closed CSJ SDK): main-thread posting, placeholder ad views and a placeholder "playing" dialog. */
final class StandInAds {
    /** How long a full-screen or reward placeholder "plays" before it completes and closes (tests may shorten it). */
    static long playMillis = 1500;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {}

    static void post(Runnable r) { MAIN.post(r); }

    static void postDelayed(Runnable r, long ms) { MAIN.postDelayed(r, ms); }

    static void cancel(Runnable r) { MAIN.removeCallbacks(r); }

    /** A plain "AD" view; onShow runs (posted) the first time it is attached to a window, onClick on each tap. */
    static TextView view(Context context, String text, int background, final Runnable onShow, final Runnable onClick) {
        TextView v = new TextView(context);
        v.setText(text);
        v.setTextColor(Color.WHITE);
        v.setTextSize(18);
        v.setGravity(Gravity.CENTER);
        v.setBackgroundColor(background);
        v.setMinHeight(120);
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean shown;
            @Override public void onViewAttachedToWindow(View view) {
                if (!shown && onShow != null) { shown = true; post(onShow); }
            }
            @Override public void onViewDetachedFromWindow(View view) {}
        });
        if (onClick != null) v.setOnClickListener(x -> onClick.run());
        return v;
    }

    /**
     * Shows a placeholder dialog over the activity, runs onShow (posted), then after playMillis (or on a tap)
     * runs onEnd once and dismisses. If the dialog cannot be shown, the callbacks still run.
     */
    static void play(Activity activity, String text, final Runnable onShow, final Runnable onEnd) {
        Dialog dialog = null;
        try {
            if (activity != null && !activity.isFinishing()) {
                dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.setContentView(view(activity, text, Color.rgb(0x33, 0x66, 0x99), null, null));
                dialog.setCancelable(false);
                dialog.show();
            }
        } catch (RuntimeException e) {
            dialog = null;
        }
        final Dialog shown = dialog;
        final boolean[] ended = {false};
        final Runnable end = () -> {
            if (ended[0]) return;
            ended[0] = true;
            try { if (shown != null && shown.isShowing()) shown.dismiss(); } catch (RuntimeException ignored) { }
            onEnd.run();
        };
        if (shown != null) {
            View content = shown.findViewById(android.R.id.content);
            if (content instanceof android.view.ViewGroup && ((android.view.ViewGroup) content).getChildCount() > 0) {
                ((android.view.ViewGroup) content).getChildAt(0).setOnClickListener(x -> { cancel(end); end.run(); });
            }
        }
        post(onShow);
        postDelayed(end, playMillis);
    }
    /** The shared part of the feed and draw placeholders: one lazily built view, render and show/click callbacks. */
    static final class Rendered {
        final MediationBaseManager manager;
        MediationExpressRenderListener listener;
        private final Context context;
        private final String text;
        private final int color;
        private View view;

        Rendered(Context context, String codeId, String text, int color) {
            this.context = context;
            this.manager = new MediationBaseManager(codeId);
            this.text = text;
            this.color = color;
        }

        View view() {
            if (view == null && context != null) {
                view = StandInAds.view(context, text, color,
                        () -> { if (listener != null) listener.onAdShow(); },
                        () -> { if (listener != null) listener.onAdClick(); });
            }
            return view;
        }

        void render() {
            post(() -> {
                MediationExpressRenderListener l = listener;
                if (l == null) return;
                View v = view();
                if (v == null) l.onRenderFail(null, "stand-in: no context for the ad view", -1);
                else l.onRenderSuccess(v, v.getWidth(), v.getHeight(), true);
            });
        }
    }
}
