package com.pelvoria.ioeyun.nuzai.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelvoria.ioeyun.nuzai.App;
import com.pelvoria.ioeyun.nuzai.R;

/**
 * Ad switches for this run, and the ad ids the config server gives per channel. Each channel's
 * value reads "configKey,appId,splashCodeId,bannerCodeId,interstitialCodeId" and is kept in
 * SharedPreferences "AdConfig", so the next start can ask for the config by its key.
 */
public class AdConfig {

    /** True skips every ad. */
    public static boolean adClosed;
    public static int adMode;
    public static boolean splashEnabled;
    public static String umengAppKey = "";

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("AdConfig", Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void setAppName(String appName) {
        put("appName", appName);
    }

    public static void setHuaweiChannel(String value) {
        put("huawei", value);
    }

    public static void setVivoChannel(String value) {
        put("vivo", value);
    }

    public static void setXiaomiChannel(String value) {
        put("xiaomi", value);
    }

    public static void setOppoChannel(String value) {
        put("oppo", value);
    }

    public static void setThreeChannel(String value) {
        put("three", value);
    }

    /** Part index of this build's channel value; "" when it is not stored. */
    private static String channelPart(int index) {
        String channel = App.getContext().getString(R.string.channel);
        if (!channel.equals("huawei") && !channel.equals("vivo") && !channel.equals("xiaomi") && !channel.equals("oppo")) {
            channel = "three";
        }
        String[] parts = prefs().getString(channel, "").split(",");
        return index < parts.length ? parts[index].trim() : "";
    }

    /** "1" until the server has given this channel a key. */
    public static String getConfigKey() {
        String key = channelPart(0);
        return TextUtils.isEmpty(key) ? "1" : key;
    }

    public static String getAppId() {
        return channelPart(1);
    }

    public static String getSplashCodeId() {
        return channelPart(2);
    }

    public static String getBannerCodeId() {
        return channelPart(3);
    }

    public static String getInterstitialCodeId() {
        return channelPart(4);
    }

    /** True once the channel has an app id, so the ad SDK can serve ads. */
    public static boolean isAdAvailable() {
        return !TextUtils.isEmpty(getAppId());
    }
}
