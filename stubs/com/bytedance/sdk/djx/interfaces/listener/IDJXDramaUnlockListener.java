package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import java.util.Map;

/** Stand-in for the closed drama SDK's unlock-flow listener (implemented by the app; the stand-in player drives it). */
public interface IDJXDramaUnlockListener {
    /** A locked episode was reached; the app answers through callback.onConfirm. */
    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> map);

    /** errorStatus null means unlocked. */
    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus errorStatus, Map<String, Object> map);

    /** Asked after an ad unlock is confirmed; the app shows its own reward ad and reports through callback. */
    default void showCustomAd(DJXDrama drama, CustomAdCallback callback) {}

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
        void onShow(String ecpm);
        void onRewardVerify(DJXRewardAdResult result);
    }

    enum UnlockErrorStatus { USER_CANCEL, ERROR_PAY, ERROR_AD }
}
