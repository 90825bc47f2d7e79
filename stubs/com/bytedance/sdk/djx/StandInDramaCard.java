/*
 * A coloured text view takes the place of the card's video preview; start and pause only flip a
 * flag and post play or pause events for episode 1, while setMute and reportShow do nothing.
 */
package com.bytedance.sdk.djx;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDramaCardParams;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the closed drama SDK's drama card: a plain view whose tap calls the params' click listener; start/pause report play/pause. */
final class StandInDramaCard implements IDJXElement {
    private final long dramaId;
    private final DJXWidgetDramaCardParams params;
    private final TextView view;
    private boolean playing;

    StandInDramaCard(Context context, long dramaId, DJXWidgetDramaCardParams params) {
        this.dramaId = dramaId;
        this.params = params;
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1F, 0x4E, 0x79));
        view.setOnClickListener(v -> {
            View.OnClickListener l = params == null ? null : params.standInClickListener();
            if (l != null) l.onClick(v);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { if (params != null && params.standInAutoPlay()) start(); }
            @Override public void onViewDetachedFromWindow(View v) {}
        });
        label();
    }

    @Override public View getView() { return view; }
    @Override public DJXDrama getDrama() { return new DJXDrama(dramaId); }
    @Override public long getGid() { return dramaId; }
    @Override public void setMute(boolean mute) {}
    @Override public void reportShow(long durationMs) {}

    @Override public void start() { setPlaying(true); }

    @Override public void pause() { setPlaying(false); }

    /** Releases the card: it stops playing without reporting a pause. */
    @Override public void destroy() { playing = false; }

    private void setPlaying(final boolean play) {
        if (playing == play) return;
        playing = play;
        label();
        final IDJXDramaListener l = params == null ? null : params.standInListener();
        if (l == null) return;
        final Map<String, Object> map = new HashMap<>();
        map.put("index", 1);
        DramaState.post(() -> { if (play) l.onDJXVideoPlay(map); else l.onDJXVideoPause(map); });
    }

    private void label() { view.setText((playing ? "▶ " : "❚❚ ") + "短剧 " + dramaId + " · 第 1 集"); }
}
