package com.bytedance.sdk.openadsdk.mediation;

/** Stand-in for the closed CSJ mediation preload request type (only used as a list element type). */
public interface IMediationPreloadRequestInfo {}
