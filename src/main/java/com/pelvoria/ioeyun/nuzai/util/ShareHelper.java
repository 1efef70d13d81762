/*
 * Sends the text with an ACTION_SEND intent of type text/plain, wrapped in a chooser titled 分享, so
 * the user picks the target app each time.
 */
package com.pelvoria.ioeyun.nuzai.util;

import android.content.Context;
import android.content.Intent;

/**
 * Shares plain text through the system chooser.
 */
public class ShareHelper {

    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
