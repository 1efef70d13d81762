/*
 * Wraps the ad SDK's one-time setup and the stored personalised-ads switch behind static calls.
 * init runs TTAdSdk.init at most once per process, guarded by sdkInitialized, then startSdk begins
 * TTAdSdk.start unless a start is already pending or done, and relays the result to the caller's
 * callback. The personalised flag lives in the "ADNotice" preferences under "isOpen".
 * buildAdConfig reads it during setup, and setAdOpen both stores a new value and pushes it into
 * the running SDK as the same one-entry JSON array.
 */
package com.pelvoria.ioeyun.nuzai.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pelvoria.ioeyun.nuzai.App;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkHelper {

    private static boolean sdkInitialized;
    /**
     * Set just before start is called and cleared only by a failed start, so it stays true both
     * while a start is pending and after it has succeeded.
     */
    private static boolean sdkStarting;

    private static TTAdConfig buildAdConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .directDownloadNetworkType()
                .data(buildDataJson(isAdOpen()))
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();

    }

    private static void initSdk(TTAdSdk.Callback listener) {
        if (!sdkInitialized) {
            TTAdSdk.init(App.getContext(), buildAdConfig());
            sdkInitialized = true;
        }
        startSdk(listener);
    }

    private static void startSdk(TTAdSdk.Callback listener) {
        // While sdkStarting is true, a second caller gets success at once without waiting for the
        // pending start's real result.
        if (!sdkStarting) {
            sdkStarting = true;
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    if(listener != null){
                        listener.success();
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    // 启动失败时允许再次启动
                    sdkStarting = false;
                    if(listener != null){
                        listener.fail(code, msg);
                    }
                }
            });
        }else if (listener!=null){
            listener.success();
        }
    }

    public static TTAdManager getAdManager(){
        return TTAdSdk.getAdManager();
    }

    /**
     * Yields a string such as [{"name":"personal_ads_type","value":"1"}] for true, or value "0"
     * for false; if building the JSON throws, the exception is printed and an empty string is
     * returned instead.
     */
    private static String buildDataJson(boolean isOpen){
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "personal_ads_type");
            jsonObject.put("value", isOpen?"1":"0");
            jsonArray.put(jsonObject);
            return jsonArray.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Defaults to true when nothing has been stored yet, so personalised ads stay on until
     * setAdOpen(false) is called.
     */
    public static boolean isAdOpen() {
        return App.getContext()
                .getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
                .getBoolean("isOpen", true);
    }

    public static void init(TTAdSdk.Callback listener) {
       initSdk(listener);
    }

    /**
     * apply writes the preference asynchronously, while updateAdConfig hands the new data to the
     * SDK right away, so the SDK does not wait for the disk write.
     */
    public static void setAdOpen(boolean isOpen) {
        App.getContext()
                .getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("isOpen", isOpen)
                .apply();

        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(buildDataJson(isOpen))
                .build());
    }

}
