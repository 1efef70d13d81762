/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served from Maven Central): it starts,
 * and answers every ad request with "no ad", so the app goes on without ads.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
