package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the closed CSJ ad SDK's TTAdManager: makes placeholder ad loaders. */
public final class TTAdManager {
    TTAdManager() {}

    /** The context (an Activity at the call sites, possibly null) is used only to build placeholder views. */
    public TTAdNative createAdNative(Context context) { return new TTAdNative(context); }
}
