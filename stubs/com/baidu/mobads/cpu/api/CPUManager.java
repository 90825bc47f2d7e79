package com.baidu.mobads.cpu.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the closed Baidu content (CPU) SDK's drama manager: the drama list is empty and the detail page does not open. */
public final class CPUManager {
    public CPUManager(Context context) {}

    /** Posts onSuccess with an empty list. */
    public void requestDramaByTab(CPUDramaRequestParams params, int page, int count, String channelId, final DramaCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new ArrayList<>()));
    }

    public void showDramaDetailActivity(CPUDramaRequestParams params, CPUDramaResponse drama, CPUDramaListener listener) {}

    public interface DramaCallback {
        void onSuccess(List<CPUDramaResponse> dramas);
        void onError(int code, String msg);
    }
}
