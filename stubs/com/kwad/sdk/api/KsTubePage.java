package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;
import java.util.ArrayList;

/** Stand-in for the closed Kuaishou SDK's drama channel page: every request posts an empty, final result. */
public class KsTubePage {
    public KsTubePage() {}

    public void requestTube(int page, int count, final KSTubeLoadListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(new KSTubeResult(false, new ArrayList<>())));
    }

    public void destroy() {}
}
