package com.bytedance.sdk.openadsdk;

/** Stand-in for the closed CSJ ad SDK's TTAdLoadType. */
public enum TTAdLoadType { PRELOAD }
