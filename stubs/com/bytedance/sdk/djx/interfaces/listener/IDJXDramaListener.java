package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import java.util.Map;

/** Stand-in for the closed drama SDK's player listener: every callback is a no-op the app may override (the stand-in player fires them). */
public abstract class IDJXDramaListener {
    public IDJXDramaListener() {}

    /** An overlay for the player; null for none. */
    public View createCustomView(ViewGroup container, Map<String, Object> map) { return null; }
    public void onDJXClose() {}
    public void onDJXPageChange(int position, Map<String, Object> map) {}
    public void onDJXRequestFail(int code, String msg, Map<String, Object> map) {}
    public void onDJXRequestStart(Map<String, Object> map) {}
    public void onDJXRequestSuccess(List<Map<String, Object>> list) {}
    public void onDJXSeekTo(int position, long timeMs) {}
    public void onDJXVideoCompletion(Map<String, Object> map) {}
    public void onDJXVideoContinue(Map<String, Object> map) {}
    public void onDJXVideoOver(Map<String, Object> map) {}
    public void onDJXVideoPause(Map<String, Object> map) {}
    public void onDJXVideoPlay(Map<String, Object> map) {}
    public void onDramaGalleryClick(Map<String, Object> map) {}
    public void onDramaGalleryShow(Map<String, Object> map) {}
    public void onDramaSwitch(Map<String, Object> map) {}
    public void onDurationChange(long currentMs) {}
    public void onRewardDialogShow(Map<String, Object> map) {}
    public void onUnlockDialogAction(String action, Map<String, Object> map) {}
}
