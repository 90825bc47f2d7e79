package com.bytedance.sdk.openadsdk;

/** Stand-in for the closed CSJ ad SDK's TTAdDislike: only the dislike callback type the app implements. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
        void onShow();
    }
}
