package com.bytedance.sdk.djx;

import android.view.View;
import com.bytedance.sdk.djx.model.DJXDrama;

/** Stand-in for the closed drama SDK's drama card element. */
public interface IDJXElement {
    View getView();
    DJXDrama getDrama();
    long getGid();
    void setMute(boolean mute);
    void start();
    void pause();
    void reportShow(long durationMs);
    void destroy();
}
