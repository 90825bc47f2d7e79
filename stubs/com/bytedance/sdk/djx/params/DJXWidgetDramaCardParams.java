package com.bytedance.sdk.djx.params;

import android.view.View;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;

/** Stand-in for the closed drama SDK's drama card parameters: keeps the click listener, play listener and autoplay; display options are ignored. */
public final class DJXWidgetDramaCardParams {
    private View.OnClickListener clickListener;
    private IDJXDramaListener listener;
    private boolean autoPlay;

    private DJXWidgetDramaCardParams() {}

    public static DJXWidgetDramaCardParams obtain() { return new DJXWidgetDramaCardParams(); }

    public DJXWidgetDramaCardParams width(int dp) { return this; }
    public DJXWidgetDramaCardParams hideSoundButton(boolean hide) { return this; }
    public DJXWidgetDramaCardParams hideReplayButton(boolean hide) { return this; }
    public DJXWidgetDramaCardParams muteDefault(boolean mute) { return this; }
    public DJXWidgetDramaCardParams looping(boolean looping) { return this; }
    public DJXWidgetDramaCardParams autoPlay(boolean autoPlay) { this.autoPlay = autoPlay; return this; }
    /** Called when the card is tapped. */
    public DJXWidgetDramaCardParams clickListener(View.OnClickListener listener) { this.clickListener = listener; return this; }
    /** Gets the card's play/pause events. */
    public DJXWidgetDramaCardParams listener(IDJXDramaListener listener) { this.listener = listener; return this; }

    // Read by the stand-in card (not SDK API).
    public View.OnClickListener standInClickListener() { return clickListener; }
    public IDJXDramaListener standInListener() { return listener; }
    public boolean standInAutoPlay() { return autoPlay; }
}
