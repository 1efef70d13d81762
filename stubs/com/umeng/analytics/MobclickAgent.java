/*
 * Stand-in for Umeng's MobclickAgent (see com/umeng/commonsdk/UMConfigure.java): page collection
 * is only a setting here, nothing is reported.
 */
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
