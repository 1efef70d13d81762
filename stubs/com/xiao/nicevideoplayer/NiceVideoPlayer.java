/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer, not served from Maven Central), on
 * Android's MediaPlayer, under the member names this app calls: l(url, headers) sets it up,
 * start() plays, b() tells whether it is full screen, c() leaves full screen. Its controller
 * (TxVideoPlayerController) shows the title and the full-screen switch.
 */
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final FrameLayout container;
    private String url;
    private Map<String, String> headers;
    private TxVideoPlayerController controller;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        container.addView(textureView, new LayoutParams(-1, -1));
        addView(container, new LayoutParams(-1, -1));
    }

    /** The real player's engine choice; this one always plays on Android's MediaPlayer (the real 222). */
    public void setPlayerType(int playerType) {
    }

    /** Sets up the video at url (any uri MediaPlayer takes, e.g. android.resource://). */
    public void l(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            container.removeView(this.controller);
        }
        this.controller = controller;
        controller.player = this;
        container.addView(controller, new LayoutParams(-1, -1));
    }

    /** Prepares the video and plays it once prepared; this player becomes the manager's current one. */
    public void start() {
        if (mediaPlayer != null) {
            return;
        }
        f_2.a().setCurrent(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.w("NiceVideoPlayer", "cannot open " + url, e);
        }
    }

    /** True while full screen. */
    public boolean b() {
        return fullScreen;
    }

    /** Fills the activity's content with the video. */
    void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        ViewGroup content = activity().findViewById(android.R.id.content);
        removeView(container);
        content.addView(container, new LayoutParams(-1, -1));
        fullScreen = true;
        controller.onFullScreenChanged(true);
    }

    /** Leaves full screen; false when it was not full screen. */
    public boolean c() {
        if (!fullScreen) {
            return false;
        }
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, new LayoutParams(-1, -1));
        fullScreen = false;
        controller.onFullScreenChanged(false);
        return true;
    }

    void release() {
        c();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
