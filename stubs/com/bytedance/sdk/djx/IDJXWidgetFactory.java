package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaCardParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

/** Stand-in for the closed drama SDK's widget factory. */
public interface IDJXWidgetFactory {
    IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params);

    void loadDramaCard(DJXWidgetDramaCardParams params, int dramaId, Callback callback);

    interface Callback {
        void onError(int code, String msg);
        void onSuccess(IDJXElement element);
    }
}
