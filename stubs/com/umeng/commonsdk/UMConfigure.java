/*
 * Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common is served, but once started it reports
 * to Umeng's log servers in the background, so it needs the network): init does nothing here.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
