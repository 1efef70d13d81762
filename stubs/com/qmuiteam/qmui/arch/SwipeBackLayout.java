/*
 * Stand-in for QMUI's arch SwipeBackLayout (com.qmuiteam:arch is not served from Maven Central):
 * a frame that only remembers whether swipe-back is on.
 */
package com.qmuiteam.qmui.arch;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    private boolean enableSwipeBack = true;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableSwipeBack(boolean enable) {
        enableSwipeBack = enable;
    }
}
