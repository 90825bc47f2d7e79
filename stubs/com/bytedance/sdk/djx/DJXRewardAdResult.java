package com.bytedance.sdk.djx;

/** Stand-in for the closed drama SDK's reward-ad result the app reports after its own reward ad. */
public final class DJXRewardAdResult {
    final boolean verified;

    public DJXRewardAdResult(boolean verified) { this.verified = verified; }
}
