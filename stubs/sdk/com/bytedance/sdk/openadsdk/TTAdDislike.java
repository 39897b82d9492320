// Stand-in for the com.bytedance.sdk.openadsdk (chuanshanjia) ad SDK's TTAdDislike: the dislike callback type.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
