package com.bytedance.sdk.djx;

/** Stand-in for the closed drama SDK's custom ad view marker type. */
public interface IDJXCustomView {}
