package com.bytedance.sdk.openadsdk;

/** Stand-in for the closed CSJ ad SDK's TTAdConstant (the one constant the app reads). */
public final class TTAdConstant {
    public static final int VERTICAL = 1;

    private TTAdConstant() {}
}
