/*
 * Part of the NiceVideoPlayer stand-in (see NiceVideoPlayer): the manager of the player that
 * plays now (the real NiceVideoPlayerManager); a() is its instance, b() releases that player.
 */
package com.xiao.nicevideoplayer;

public class f_2 {

    private static final f_2 instance = new f_2();
    private NiceVideoPlayer current;

    public static f_2 a() {
        return instance;
    }

    /** Makes player the current one, releasing the one before. */
    void setCurrent(NiceVideoPlayer player) {
        if (current != player) {
            b();
            current = player;
        }
    }

    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
