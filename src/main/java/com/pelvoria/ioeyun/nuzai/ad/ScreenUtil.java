/*
 * Measures the full display through WindowManager and converts pixels to dp with the resources'
 * display density.
 */
package com.pelvoria.ioeyun.nuzai.ad;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen size in pixels and dp, for sizing the splash ad to the whole screen.
 */
public class ScreenUtil {

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics counts the whole display, system bars included.
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }

    public static int getScreenWidthPx(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return realMetrics(context).heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        // Pixels divided by density; for example, 1080 px at density 3.0 gives 360 dp.
        return getScreenWidthPx(context) / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Uses the height it is given rather than measuring the screen, so the caller chooses which
     * pixel height to convert.
     */
    public static float getScreenHeightDp(Context context, int heightPx) {
        return heightPx / context.getResources().getDisplayMetrics().density;
    }
}
