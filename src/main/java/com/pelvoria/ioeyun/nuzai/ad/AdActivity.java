package com.pelvoria.ioeyun.nuzai.ad;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelvoria.ioeyun.nuzai.base.BaseActivity;

import lonely.bird.heals.ad.AdCloseEvent;
import lonely.bird.heals.ad.AdLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A screen that shows ads: banners on request, and onAdClosed() after each interstitial. The
 * static fields time the interstitials for the whole run; LauncherActivity resets them.
 */
public abstract class AdActivity extends BaseActivity {

    public static long lastAdTime;
    public static long lastShowTime;
    public static boolean firstLaunch;
    public static long adDelayMillis;
    /** The fragment class that waits for the interstitial it asked for. */
    public static String pendingAdFragmentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Loads a banner into container, as wide as root. */
    protected void showBannerAd(ViewGroup container, View root) {
        AdLoader.getInstance().loadBanner(this, container, root);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adCloseEvent) {
        onAdClosed();
    }

    protected void onAdClosed() {
    }
}
