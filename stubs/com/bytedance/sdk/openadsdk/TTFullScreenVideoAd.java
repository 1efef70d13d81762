/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served from Maven Central): it starts,
 * and answers every ad request with "no ad", so the app goes on without ads.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {

    interface FullScreenVideoAdInteractionListener {
        void onAdClose();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);
}
