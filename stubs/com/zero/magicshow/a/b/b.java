/*
 * Part of the magicshow stand-in (see com/zero/magicshow/b/b/c/b.java): the name and the icon of
 * each filter in the list.
 */
package com.zero.magicshow.a.b;

import com.pelvoria.ioeyun.nuzai.R;

public class b {

    public static String b(com.zero.magicshow.b.b.c.b type) {
        switch (type) {
            case WARM: return "暖阳";
            case COOL: return "清冷";
            case SEPIA: return "怀旧";
            case GRAY: return "黑白";
            case ROMANCE: return "浪漫";
            case FRESH: return "清新";
            case FILM: return "胶片";
            default: return "原图";
        }
    }

    public static int c(com.zero.magicshow.b.b.c.b type) {
        switch (type) {
            case WARM: return R.mipmap.filter_warm;
            case COOL: return R.mipmap.filter_cool;
            case SEPIA: return R.mipmap.filter_sepia;
            case GRAY: return R.mipmap.filter_gray;
            case ROMANCE: return R.mipmap.filter_romance;
            case FRESH: return R.mipmap.filter_fresh;
            case FILM: return R.mipmap.filter_film;
            default: return R.mipmap.ic_placeholder;
        }
    }
}
