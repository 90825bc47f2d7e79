package com.bytedance.sdk.djx.model;

/** Stand-in for the closed drama SDK's unlock methods. */
public enum DJXDramaUnlockMethod { METHOD_AD, METHOD_PAY_SKIT, METHOD_PAY_MEMBER }
