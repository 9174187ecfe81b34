/* Stand-in for the CSJ / GroMore (Pangle) SDK class com.bytedance.sdk.openadsdk.TTAdDislike (its callback). */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
