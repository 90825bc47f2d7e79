package com.bytedance.sdk.djx.model;

/** Stand-in for the closed drama SDK's episode lock status; a plain POJO (also parsed by Gson from the app's server). */
public class DJXEpisodeStatus {
    private int index;
    private boolean isLocked;

    public DJXEpisodeStatus() {}

    public DJXEpisodeStatus(int index, boolean isLocked) {
        this.index = index;
        this.isLocked = isLocked;
    }

    /** 1-based episode number. */
    public int getIndex() { return index; }

    public boolean isLocked() { return isLocked; }

    @Override public String toString() { return "DJXEpisodeStatus{index=" + index + ", isLocked=" + isLocked + "}"; }
}
