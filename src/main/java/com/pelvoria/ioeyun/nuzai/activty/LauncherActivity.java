/*
 * Runs the launch screen: it reads a remote config to decide whether ads are shut off and whether
 * a splash ad should show, then starts the ad SDK and ends on MainActivity. initData picks one of
 * two config loaders. Both write shared static flags in AdConfig and AdActivity, retry failed
 * requests through the shared retryCount, and hand off to checkAndProceed. That method waits 500
 * ms and calls initAdSdk, which either goes straight to main or, once the SDK starts, loads a
 * full-screen splash ad. The close and failure paths all end in goToMain, which opens MainActivity
 * and finishes this screen with no transition.
 */
package com.pelvoria.ioeyun.nuzai.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.h_2;
import com.pelvoria.ioeyun.nuzai.MainActivity;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.ad.AdActivity;
import com.pelvoria.ioeyun.nuzai.ad.AdConfig;
import com.pelvoria.ioeyun.nuzai.ad.AdSdkHelper;
import com.pelvoria.ioeyun.nuzai.ad.ScreenUtil;
import com.pelvoria.ioeyun.nuzai.base.BaseActivity;
import com.pelvoria.ioeyun.nuzai.entity.AdConfigModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import e.a.a.g.a;

import h.f.i.t;
import h.f.i.v;

import java.util.Map;

public class LauncherActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Starts at 1 and is raised before each retry, and the check is retryCount > 2. So failures at
     * counts 1 and 2 retry, and a failure at 3 proceeds: at most three attempts.
     */
    private int retryCount = 1; // 当前重试次数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // 被带到前台启动时直接结束
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)!= 0){
            finish();
            return;
        }
        // Resets the ad timing state held statically in AdActivity, so each launch through this
        // screen starts with zero timestamps and the first-launch flag set.
        AdActivity.lastAdTime=0;
        AdActivity.lastShowTime=0;
        AdActivity.firstLaunch=true;
        // 配置key为"1"或者没有配置splashCodeId时，按包名查询配置
        if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            loadConfigAndInit();
            return;
        }
        // Otherwise the configured key itself is looked up, and that response sets only the ad
        // switches.
        loadAdConfig();
    }

    /**
     * 获取广告的开关等信息
     */
    private void loadAdConfig() {
        t request = t.o("api/queryConfigByKey");
        request.d("key", AdConfig.getConfigKey());
        ((v) request).b(AdConfigModel.class).g(h_2.c(this)).a(new a<AdConfigModel>() {
            // A code other than 200, or a null obj map, only sets adClosed from getCloseAd().
            // Otherwise the map fills adClosed, adMode, the ad delay and splashEnabled before
            // moving on.
            @Override
            public void d(AdConfigModel o) {
                if (o.getCode() == 200) {
                    Map<String, String> map = o.getObj();
                    if (map != null) {
                        // Ads are switched off when "status" is "0" and the entry keyed by this
                        // build's channel string equals "1.6", ignoring case. getCloseAd() == 1
                        // below also switches them off, and neither check sets adClosed back to
                        // false.
                        if ("0".equals(map.get("status")) && "1.6".equalsIgnoreCase(map.get(getString(R.string.channel)))) {
                            AdConfig.adClosed = true;
                        }
                        if (o.getCloseAd() == 1) {
                            AdConfig.adClosed = true;
                        }
                        // adMode defaults to getVacation() and is replaced only when "adMode" is
                        // exactly "1" to "5". For example, "3" gives 3, while null, "6" or " 2"
                        // keep the getVacation() value.
                        AdConfig.adMode = o.getVacation();
                        String configAdMode = map.get("adMode");
                        if ("1".equals(configAdMode)) {
                            AdConfig.adMode = 1;
                        }else if ("2".equals(configAdMode)) {
                            AdConfig.adMode = 2;
                        }else if ("3".equals(configAdMode)) {
                            AdConfig.adMode = 3;
                        }else if ("4".equals(configAdMode)) {
                            AdConfig.adMode = 4;
                        }else if ("5".equals(configAdMode)) {
                            AdConfig.adMode = 5;
                        }
                        String adDelay = map.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                // Minutes become milliseconds: "5" gives 5 * 60 * 1000 = 300000. A
                                // non-numeric value is logged and leaves adDelayMillis at its
                                // previous value.
                                AdActivity.adDelayMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // The splash ad is enabled when "zol" is missing or empty and adMode is
                        // not 3, or whenever AdConfig.isAdAvailable() is false. For example, an
                        // empty "zol" with mode 2 enables it, while "zol" set with mode 2 and
                        // isAdAvailable() true disables it.
                        if ((TextUtils.isEmpty(map.get("zol")) && AdConfig.adMode != 3) || !AdConfig.isAdAvailable()) {
                            AdConfig.splashEnabled = true;
                        } else {
                            AdConfig.splashEnabled = false;
                        }
                    } else {
                        AdConfig.adClosed = o.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adClosed = o.getCloseAd() == 1;
                }
                // Every branch of this handler proceeds, so any response that arrives continues
                // the launch.
                checkAndProceed();
            }

            @Override
            public void onError(Throwable e) {
                // After the third failed attempt the launch continues with whatever AdConfig
                // already holds, so a network failure does not stop it.
                if (retryCount > 2) {
                    checkAndProceed();
                } else {
                    retryCount++;
                    loadAdConfig();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void initUmengSdk() {
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE,"");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdSdk() {
        // When ads are closed, both SDKs are skipped and main opens directly. Analytics is
        // therefore started only on the ad path.
        if (AdConfig.adClosed) {
            goToMain();
            return;
        }

        initUmengSdk();

        Log.i("广告TAG","开始初始化");
        // On success, splashEnabled chooses between loading the splash ad and going to main. On
        // failure, ads are marked closed in AdConfig and main opens. The navigation is posted with
        // runOnUiThread so it runs on the main thread whatever thread the callback uses.
        AdSdkHelper.init(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i("广告TAG","初始化成功");
                if (AdConfig.splashEnabled) {
                    loadSplashAd2();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMain();
                        }
                    });
                }
            }

            @Override
            public void fail(int code, String msg) {
                Log.i("广告TAG","初始化失败");
                AdConfig.adClosed = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goToMain();
                    }
                });
            }
        });
    }

    // 开屏广告
    private void loadSplashAd2() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        int adWidth = 0;
        int adHeight = 0;
        float expressViewWidth = 0;
        float expressViewHeight = 0;

        // Image size uses the screen in pixels and express view size uses dp. The dp height is
        // derived from the pixel height read here, so these calls must stay in this order.
        adWidth = ScreenUtil.getScreenWidthPx(this);
        adHeight = ScreenUtil.getScreenHeightPx(this);

        expressViewWidth = ScreenUtil.getScreenWidthDp(this);
        expressViewHeight = ScreenUtil.getScreenHeightDp(this,adHeight);

        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(adWidth, adHeight)
                .build();

        // Uses the shared manager from AdSdkHelper, which is only reached from the init success
        // callback, after the SDK has started.
        TTAdNative mTTAdNative = AdSdkHelper.getAdManager().createAdNative(this);
        //请求广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                // The container is made visible before the ad view is attached to it.
                mSplashContainer.setVisibility(View.VISIBLE);

                csjSplashAd.showSplashView(mSplashContainer);
                //设置广告交互监听
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        // Every closeType value leads to main.
                        goToMain();
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }
                });
            }

            //请求广告失败回调
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMain();
            }

            //广告渲染失败回调
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goToMain();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // 开屏广告加载成功回调
            }
        }, 3500);
    }

    /**
     * @desc 按包名加载配置信息，再初始化广告sdk
     */
    private void loadConfigAndInit() {
        t request = t.o("api/queryConfigByKey");
        // Here the key is the package name. A 200 response also stores the app name and the
        // per-store channel values. There is no "status" check, so only getCloseAd() == 1 closes
        // ads.
        request.d("key", "com.pelvoria.ioeyun.nuzai");
        ((v) request).b(AdConfigModel.class).g(h_2.c(this)).a(new a<AdConfigModel>() {
            @Override
            public void d(AdConfigModel o) {
                if (o.getCode() == 200) {
                    Map<String, String> map = o.getObj();
                    if (map != null) {
                        AdConfig.setAppName(map.get("appName"));
                        AdConfig.setHuaweiChannel(map.get("huawei"));
                        AdConfig.setVivoChannel(map.get("vivo"));
                        AdConfig.setXiaomiChannel(map.get("xiaomi"));
                        AdConfig.setOppoChannel(map.get("oppo"));
                        AdConfig.setThreeChannel(map.get("three"));
                        if (o.getCloseAd() == 1) {
                            AdConfig.adClosed = true;
                        }
                        // Uses the same adMode, adDelay and splashEnabled rules as loadAdConfig.
                        AdConfig.adMode = o.getVacation();
                        String configAdMode = map.get("adMode");
                        if ("1".equals(configAdMode)) {
                            AdConfig.adMode = 1;
                        }else if ("2".equals(configAdMode)) {
                            AdConfig.adMode = 2;
                        }else if ("3".equals(configAdMode)) {
                            AdConfig.adMode = 3;
                        }else if ("4".equals(configAdMode)) {
                            AdConfig.adMode = 4;
                        }else if ("5".equals(configAdMode)) {
                            AdConfig.adMode = 5;
                        }
                        String adDelay = map.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                AdActivity.adDelayMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        if ((TextUtils.isEmpty(map.get("zol")) && AdConfig.adMode != 3) || !AdConfig.isAdAvailable()) {
                            AdConfig.splashEnabled = true;
                        } else {
                            AdConfig.splashEnabled = false;
                        }
                    } else {
                        AdConfig.adClosed = o.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adClosed = o.getCloseAd() == 1;
                }
                checkAndProceed();
            }

            @Override
            public void onError(Throwable e) {
                // Shares retryCount with loadAdConfig. initData starts only one of the two
                // loaders, so the three-attempt limit applies to that loader alone.
                if (retryCount > 2) {
                    checkAndProceed();
                } else {
                    retryCount++;
                    loadConfigAndInit();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * @desc 没有开屏代码位时关闭广告，延时后初始化sdk
     */
    private void checkAndProceed() {
        // Runs after either loader, so with no splash code id initAdSdk goes straight to main and
        // skips both SDKs.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adClosed = true;
        }
        //延时500ms开启
        new Handler().postDelayed(() -> initAdSdk(), 500);
    }

    private void goToMain() {
        // MainActivity is started before this screen finishes, and the ad view is removed from the
        // container first.
        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 turns off both enter and exit animations, so each finish of this screen,
        // including the brought-to-front one, happens without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so the no-title and
        // fullscreen window settings come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
