package com.bytedance.sdk.djx.model;

/** Stand-in for the closed drama SDK's unlock confirmation: what the app asks the player to unlock (or, with cancel set, to step back). */
public final class DJXDramaUnlockInfo {
    private final long dramaId;
    private final int count;
    private final DJXDramaUnlockMethod method;
    private final boolean member;
    private final String orderParams;
    private final boolean cancel;

    public DJXDramaUnlockInfo(long dramaId, int count, DJXDramaUnlockMethod method, boolean member) {
        this(dramaId, count, method, member, "", false);
    }

    public DJXDramaUnlockInfo(long dramaId, int count, DJXDramaUnlockMethod method, boolean member, String orderParams) {
        this(dramaId, count, method, member, orderParams, false);
    }

    public DJXDramaUnlockInfo(long dramaId, int count, DJXDramaUnlockMethod method, boolean member, String orderParams, boolean cancel) {
        this.dramaId = dramaId;
        this.count = count;
        this.method = method;
        this.member = member;
        this.orderParams = orderParams;
        this.cancel = cancel;
    }

    // Read by the stand-in player (not SDK API).
    public int standInCount() { return count; }
    public DJXDramaUnlockMethod standInMethod() { return method; }
    public boolean standInCancel() { return cancel; }
}
