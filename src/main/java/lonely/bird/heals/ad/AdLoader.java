/*
 * Keeps one shared loader, bound to an activity by init, that asks the ad SDK for a full-screen
 * video shown as soon as it loads, or for a banner placed into a given container. Interstitials
 * share the static timestamps of AdActivity: a loaded ad sets lastAdTime and lastShowTime, which
 * hold off the next ad for adDelayMillis. Until init is called, show only posts the close event.
 */
package lonely.bird.heals.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.pelvoria.ioeyun.nuzai.ad.AdActivity;
import com.pelvoria.ioeyun.nuzai.ad.AdConfig;
import com.pelvoria.ioeyun.nuzai.ad.AdSdkHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Loads banners and interstitials through the ad SDK. Every interstitial request ends in an
 * AdCloseEvent: after the ad closes, or at once when none is shown.
 */
public class AdLoader {

    private static final AdLoader instance = new AdLoader();
    /**
     * Held by the static instance, so the activity passed to init stays referenced until init is
     * called again.
     */
    private Activity activity;

    public static AdLoader getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    /** Shows an interstitial unless ads are off or the last one is younger than the ad delay. */
    public void show() {
        long now = System.currentTimeMillis();
        // Example: with adDelayMillis at 30000 and the last ad 10000 ms ago, 10000 < 30000 skips
        // the request, which is still answered with an AdCloseEvent.
        if (AdConfig.adClosed || activity == null || now - AdActivity.lastAdTime < AdActivity.adDelayMillis) {
            EventBus.getDefault().post(new AdCloseEvent());
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getInterstitialCodeId()).build();
        AdSdkHelper.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                EventBus.getDefault().post(new AdCloseEvent());
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The delay counts from the moment the ad loads, not from when it closes.
                AdActivity.lastAdTime = System.currentTimeMillis();
                AdActivity.lastShowTime = AdActivity.lastAdTime;
                ad.setFullScreenVideoAdInteractionListener(() -> EventBus.getDefault().post(new AdCloseEvent()));
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    /** Loads a banner as wide as root into container; the container stays empty without one. */
    public void loadBanner(Activity activity, ViewGroup container, View root) {
        if (AdConfig.adClosed || container == null) {
            return;
        }
        // Width in dp of root, or of container when root is null; e.g. 1080 px at density 3 gives
        // 360 dp, and a view not yet measured gives 0.
        float widthDp = QMUIDisplayHelper.px2dp(activity, root == null ? container.getWidth() : root.getWidth());
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getBannerCodeId())
                .setExpressViewAcceptedSize(widthDp, 0).build();
        AdSdkHelper.getAdManager().createAdNative(activity).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // An error empties the container, which removes any earlier banner.
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Cleared only after an ad arrives, so an empty result keeps an earlier banner;
                // only the first ad is added, and then it is rendered.
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                ads.get(0).render();
            }
        });
    }
}
