/*
 * Part of the NiceVideoPlayer stand-in (see NiceVideoPlayer): the controls over the video, its
 * title at the top and a 全屏 / 退出全屏 switch at the bottom.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {

    NiceVideoPlayer player;
    private final TextView title;
    private final TextView fullScreen;

    /**
     * Only the title and the full-screen switch are built here, while the real
     * TxVideoPlayerController also offers play and pause buttons and a seek bar.
     */
    public TxVideoPlayerController(Context context) {
        super(context);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(pad, pad, pad, pad);
        addView(title, new LayoutParams(-1, -2, Gravity.TOP));
        fullScreen = new TextView(context);
        fullScreen.setTextColor(Color.WHITE);
        fullScreen.setPadding(pad, pad, pad, pad);
        fullScreen.setText("全屏");
        fullScreen.setOnClickListener(v -> {
            if (player.b()) {
                player.c();
            } else {
                player.enterFullScreen();
            }
        });
        addView(fullScreen, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    void onFullScreenChanged(boolean full) {
        fullScreen.setText(full ? "退出全屏" : "全屏");
    }
}
