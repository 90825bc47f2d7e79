/*
 * Keeps only the free episode count, the two listeners and the back control; every other display
 * option returns the config without effect, so the stub player never changes its layout for them.
 */
package com.bytedance.sdk.djx.model;

import android.view.View;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

/** Stand-in for the closed drama SDK's player config: keeps what the stand-in player uses (free episodes, listeners, back control); display options are accepted and ignored. */
public final class DJXDramaDetailConfig {
    private final int freeSet;
    private final IDJXDramaUnlockListener unlockListener;
    private IDJXDramaListener listener;
    private boolean hideBack;
    private View.OnClickListener backListener;

    private DJXDramaDetailConfig(int freeSet, IDJXDramaUnlockListener unlockListener) {
        this.freeSet = freeSet;
        this.unlockListener = unlockListener;
    }

    /**
     * The unlock ad mode is ignored in this stub.
     */
    public static DJXDramaDetailConfig obtain(DJXDramaUnlockAdMode mode, int freeSet, IDJXDramaUnlockListener unlockListener) {
        return new DJXDramaDetailConfig(freeSet, unlockListener);
    }

    public DJXDramaDetailConfig listener(IDJXDramaListener listener) { this.listener = listener; return this; }
    public DJXDramaDetailConfig adListener(IDJXAdListener adListener) { return this; }
    public DJXDramaDetailConfig hideRewardDialog(boolean hide) { return this; }
    public DJXDramaDetailConfig infiniteScrollEnabled(boolean enabled) { return this; }
    public DJXDramaDetailConfig hideMore(boolean hide) { return this; }
    public DJXDramaDetailConfig hideBack(boolean hide, View.OnClickListener onBack) { hideBack = hide; backListener = onBack; return this; }
    public DJXDramaDetailConfig hideTopInfo(boolean hide) { return this; }
    public DJXDramaDetailConfig hideFavorButton(boolean hide) { return this; }
    public DJXDramaDetailConfig hideLikeButton(boolean hide) { return this; }
    public DJXDramaDetailConfig hideBottomInfo(boolean hide) { return this; }
    public DJXDramaDetailConfig hideCellularToast(boolean hide) { return this; }
    public DJXDramaDetailConfig setBottomOffset(int offset) { return this; }
    public DJXDramaDetailConfig setScriptTipsTopMargin(int margin) { return this; }
    public DJXDramaDetailConfig adCustomProvider(IDJXDramaAdCustomProvider provider) { return this; }

    // Read by the stand-in player (not SDK API).
    public int standInFreeSet() { return freeSet; }
    public IDJXDramaUnlockListener standInUnlockListener() { return unlockListener; }
    public IDJXDramaListener standInDramaListener() { return listener; }
    /** The back control's listener, or null when the back control is hidden. */
    public View.OnClickListener standInBackListener() { return hideBack ? null : backListener; }
}
