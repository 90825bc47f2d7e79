package com.bytedance.sdk.djx.model;

/** Stand-in for the closed drama SDK's DJXOthers (used only as a type argument by the app). */
public final class DJXOthers {
    public DJXOthers() {}
}
