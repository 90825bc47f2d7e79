package com.kwad.sdk.api.tube.request;

/** Stand-in for the closed Kuaishou SDK's drama list listener (implemented by the app). */
public interface KSTubeLoadListener {
    void onError(int code, String msg);
    void onSuccess(KSTubeResult result);
}
