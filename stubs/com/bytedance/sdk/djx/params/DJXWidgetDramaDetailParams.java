package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

/** Stand-in for the closed drama SDK's player parameters: drama id, start episode, start position and config. */
public final class DJXWidgetDramaDetailParams {
    private final long dramaId;
    private final int index;
    private final DJXDramaDetailConfig config;
    private int durationMs;

    private DJXWidgetDramaDetailParams(long dramaId, int index, DJXDramaDetailConfig config) {
        this.dramaId = dramaId;
        this.index = index;
        this.config = config;
    }

    public static DJXWidgetDramaDetailParams obtain(long dramaId, int index, DJXDramaDetailConfig config) {
        return new DJXWidgetDramaDetailParams(dramaId, index, config);
    }

    /** Start position in the first episode, ms. */
    public DJXWidgetDramaDetailParams currentDuration(int ms) { durationMs = Math.max(0, ms); return this; }
    public DJXWidgetDramaDetailParams fromGid(String gid) { return this; }
    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom from) { return this; }

    // Read by the stand-in player (not SDK API).
    public long standInDramaId() { return dramaId; }
    public int standInIndex() { return index; }
    public int standInDurationMs() { return durationMs; }
    public DJXDramaDetailConfig standInConfig() { return config; }

    public enum DJXDramaEnterFrom { DEFAULT, DRAMA_HISTORY, DRAMA_CARD }
}
