/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served from Maven Central): it starts,
 * and answers every ad request with "no ad", so the app goes on without ads.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {

    View getExpressAdView();

    void render();
}
