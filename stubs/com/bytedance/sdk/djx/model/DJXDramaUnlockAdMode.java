package com.bytedance.sdk.djx.model;

/** Stand-in for the closed drama SDK's unlock ad mode. */
public enum DJXDramaUnlockAdMode { MODE_SPECIFIC }
