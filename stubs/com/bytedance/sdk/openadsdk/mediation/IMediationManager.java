package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;
import java.util.List;

/** Stand-in for the closed CSJ SDK-wide mediation manager (TTAdSdk.getMediationManager()): preload is a no-op. */
public final class IMediationManager {
    public IMediationManager() {}

    public void preload(Activity activity, List<IMediationPreloadRequestInfo> requests, int parallelNum, int requestIntervalS) {}
}
