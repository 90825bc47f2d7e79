/*
 * Simulates an episode player with a text label and a one-second main-thread timer instead of
 * playing video; in this stub the request start and success callbacks fire at once with a single
 * index map, and nothing is loaded from a server.
 */
package com.bytedance.sdk.djx;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the closed drama SDK's player page: a plain view ("短剧 <id> · 第 i 集" and prev / play-pause / next / end controls)
 * that "plays" each episode for episodeMillis and fires the page, switch, play, pause, continue, duration and completion
 * callbacks. A locked episode is not played: it starts the unlock flow and plays once the app confirms an unlock.
 * All callbacks are posted to the main thread and dropped once the page is no longer added.
 */
public class DramaPlayerFragment extends Fragment {
    /** Simulated length of one episode (tests may shorten it). */
    public static long episodeMillis = 60_000;
    /**
     * The position only advances one tick at a time with no media clock behind it, so with
     * episodeMillis at 60000 an episode completes after 60 ticks.
     */
    private static final long TICK_MS = 1000;

    private DJXWidgetDramaDetailParams params;
    private int current;            // 1-based, 0 before the first episode is shown
    private long positionMs;
    private boolean playing, pausedByLifecycle, released;
    private TextView label;
    private final Runnable tick = this::onTick;

    public DramaPlayerFragment() {}

    static DramaPlayerFragment create(DJXWidgetDramaDetailParams params) {
        DramaPlayerFragment f = new DramaPlayerFragment();
        f.params = params;
        return f;
    }

    int currentIndex() { return current > 0 ? current : (params == null ? 1 : Math.max(1, params.standInIndex())); }

    void moveTo(final int index) { DramaState.post(() -> { if (isAdded()) show(index, 0); }); }

    void release() { released = true; stopTicking(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        label = new TextView(inflater.getContext());
        label.setTextColor(Color.WHITE);
        label.setTextSize(22);
        label.setGravity(Gravity.CENTER);
        root.addView(label, new FrameLayout.LayoutParams(-1, -1));
        IDJXDramaListener l = listener();
        if (l != null) {
            View custom = l.createCustomView(root, indexMap(currentIndex()));
            if (custom != null) root.addView(custom);
        }
        LinearLayout bar = new LinearLayout(inflater.getContext());
        bar.addView(control("上一集", v -> show(current - 1, 0)));
        bar.addView(control("播放/暂停", v -> togglePause()));
        bar.addView(control("下一集", v -> show(current + 1, 0)));
        bar.addView(control("播完", v -> complete()));
        root.addView(bar, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        View.OnClickListener back = config() == null ? null : config().standInBackListener();
        if (back != null) root.addView(control("返回", back), new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
        updateLabel();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (params == null || released) return;
        if (current == 0) {
            fire(l -> {
                l.onDJXRequestStart(new HashMap<>());
                l.onDJXRequestSuccess(Collections.singletonList(indexMap(currentIndex())));
            });
            show(currentIndex(), params.standInDurationMs());
        } else if (pausedByLifecycle) {
            pausedByLifecycle = false;
            resumePlay();
        }
    }

    @Override
    public void onPause() {
        if (playing) { pausedByLifecycle = true; pausePlay(); }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        stopTicking();
        label = null;
        super.onDestroyView();
    }

    private void show(int index, long fromMs) {
        if (params == null || released) return;
        stopTicking();
        playing = false;
        // The drama's real length is unknown here, so the episode count is fixed at the free count
        // plus 20; with a free count of 5, show(30) clamps to episode 25 and show(0) clamps to
        // episode 1.
        current = Math.max(1, Math.min(index, total()));
        positionMs = fromMs;
        final int i = current;
        fire(l -> {
            Map<String, Object> sw = indexMap(i);
            sw.put("total", total());
            sw.put("desc", "");
            l.onDramaSwitch(sw);
            // After the switch (which knows no description), so the app's page-change header stands.
            l.onDJXPageChange(i - 1, indexMap(i));
        });
        if (DramaState.isLocked(dramaId(), i, freeSet())) {
            updateLabel();
            final IDJXDramaUnlockListener u = unlockListener();
            if (u != null) post(() -> u.unlockFlowStart(drama(), this::onUnlockConfirm, indexMap(i)));
        } else {
            play();
        }
    }

    private void play() {
        playing = true;
        updateLabel();
        final Map<String, Object> map = indexMap(current);
        fire(l -> l.onDJXVideoPlay(map));
        DramaState.postDelayed(tick, TICK_MS);
    }

    private void pausePlay() {
        if (!playing) return;
        playing = false;
        stopTicking();
        updateLabel();
        final Map<String, Object> map = indexMap(current);
        fire(l -> l.onDJXVideoPause(map));
    }

    private void resumePlay() {
        if (playing || current == 0 || DramaState.isLocked(dramaId(), current, freeSet())) return;
        playing = true;
        updateLabel();
        final Map<String, Object> map = indexMap(current);
        fire(l -> l.onDJXVideoContinue(map));
        DramaState.postDelayed(tick, TICK_MS);
    }

    private void togglePause() { if (playing) pausePlay(); else resumePlay(); }

    private void onTick() {
        if (!playing) return;
        positionMs += TICK_MS;
        final long pos = positionMs;
        fire(l -> l.onDurationChange(pos));
        if (positionMs >= episodeMillis) complete();
        else DramaState.postDelayed(tick, TICK_MS);
    }

    /** Episode end: completion, then the next episode (or "over" after the last). */
    private void complete() {
        if (current == 0 || DramaState.isLocked(dramaId(), current, freeSet())) return;
        stopTicking();
        playing = false;
        final Map<String, Object> map = indexMap(current);
        fire(l -> l.onDJXVideoCompletion(map));
        if (current < total()) {
            final int next = current + 1;
            post(() -> show(next, 0));
        } else {
            updateLabel();
            fire(l -> l.onDJXVideoOver(map));
        }
    }

    /** The app's answer to unlockFlowStart (or a later confirm it sends on its own). */
    private void onUnlockConfirm(DJXDramaUnlockInfo info) {
        final IDJXDramaUnlockListener u = unlockListener();
        if (info == null || u == null) return;
        final int i = currentIndex();
        if (info.standInCancel()) {
            post(() -> u.unlockFlowEnd(drama(), IDJXDramaUnlockListener.UnlockErrorStatus.USER_CANCEL, indexMap(i)));
        } else if (info.standInMethod() == DJXDramaUnlockMethod.METHOD_AD) {
            post(() -> u.showCustomAd(drama(), new IDJXDramaUnlockListener.CustomAdCallback() {
                @Override public void onShow(String ecpm) {}
                @Override public void onRewardVerify(DJXRewardAdResult result) {
                    if (result != null && result.verified) unlocked(i, info.standInCount());
                    else post(() -> u.unlockFlowEnd(drama(), IDJXDramaUnlockListener.UnlockErrorStatus.USER_CANCEL, indexMap(i)));
                }
            }));
        } else if (info.standInMethod() == DJXDramaUnlockMethod.METHOD_PAY_MEMBER) {
            // A member payment unlocks every episode from 1 to the total in memory only, with no
            // payment or account check in this stub.
            unlocked(1, total());
        } else {
            unlocked(i, info.standInCount());
        }
    }

    private void unlocked(int from, int count) {
        DramaState.unlock(dramaId(), from, count);
        final IDJXDramaUnlockListener u = unlockListener();
        final int i = currentIndex();
        if (u != null) post(() -> u.unlockFlowEnd(drama(), null, indexMap(i)));
        post(() -> { if (isAdded() && !playing && current > 0 && !DramaState.isLocked(dramaId(), current, freeSet())) play(); });
    }

    private void updateLabel() {
        if (label == null || current == 0) return;
        String state = DramaState.isLocked(dramaId(), current, freeSet()) ? "（未解锁）" : playing ? "（播放中）" : "（已暂停）";
        label.setText("短剧 " + dramaId() + " · 第 " + current + " 集 / 共 " + total() + " 集" + state);
    }

    private TextView control(String text, View.OnClickListener onClick) {
        TextView t = new TextView(requireContext());
        t.setText(text);
        t.setTextColor(Color.WHITE);
        t.setPadding(24, 24, 24, 24);
        t.setOnClickListener(onClick);
        return t;
    }

    private void stopTicking() { DramaState.cancel(tick); }

    private interface Call { void on(IDJXDramaListener l); }

    private void fire(final Call call) {
        final IDJXDramaListener l = listener();
        if (l != null) post(() -> call.on(l));
    }

    private void post(final Runnable r) { DramaState.post(() -> { if (isAdded() && !released) r.run(); }); }

    private static Map<String, Object> indexMap(int index) {
        Map<String, Object> m = new HashMap<>();
        m.put("index", index);
        return m;
    }

    private DJXDramaDetailConfig config() { return params == null ? null : params.standInConfig(); }
    private IDJXDramaListener listener() { return config() == null ? null : config().standInDramaListener(); }
    private IDJXDramaUnlockListener unlockListener() { return config() == null ? null : config().standInUnlockListener(); }
    private int freeSet() { return config() == null ? 0 : config().standInFreeSet(); }
    private int total() { return DramaState.total(freeSet()); }
    private long dramaId() { return params == null ? 0 : params.standInDramaId(); }
    private DJXDrama drama() { return new DJXDrama(dramaId()); }
}
