package com.bytedance.sdk.djx.model;

/** Stand-in for the closed drama SDK's DJXDrama: the drama a player or card shows (only its id is known). */
public final class DJXDrama {
    public final long id;

    public DJXDrama(long id) { this.id = id; }

    @Override public String toString() { return "DJXDrama{id=" + id + "}"; }
}
