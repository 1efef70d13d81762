/*
 * Supplies drawable ids and ARGB colour ints to the editor's pickers, each list built fresh by
 * list().
 */
package com.pelvoria.ioeyun.nuzai.resource;

import android.graphics.Color;

import com.pelvoria.ioeyun.nuzai.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pictures and colours the editor's lists show. Each call returns a new list, since the
 * adapters keep and change the list they are given.
 */
public class ResourceUtils {

    /** Frame thumbnails; slot 0 is the "pick a picture" item. */
    public static List<Integer> getFrames() {
        // Seven entries: ic_add_picture at index 0, then frame_01 to frame_06, so frame n sits at
        // index n.
        return list(R.mipmap.ic_add_picture, R.mipmap.frame_01, R.mipmap.frame_02, R.mipmap.frame_03,
                R.mipmap.frame_04, R.mipmap.frame_05, R.mipmap.frame_06);
    }

    /** Pen and text colours; the first one is the pen's starting colour. */
    public static List<Integer> getGraffitiColors() {
        // Nine colour ints, some from Color constants and two written as hex ARGB literals, in the
        // order the picker shows them.
        return list(Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
                0xFF9C27B0, Color.BLACK, Color.WHITE);
    }

    public static List<Integer> getStickers() {
        // Ten ids, sticker_01 to sticker_10 in order, so sticker n is at index n-1.
        return list(R.mipmap.sticker_01, R.mipmap.sticker_02, R.mipmap.sticker_03, R.mipmap.sticker_04,
                R.mipmap.sticker_05, R.mipmap.sticker_06, R.mipmap.sticker_07, R.mipmap.sticker_08,
                R.mipmap.sticker_09, R.mipmap.sticker_10);
    }

    /** Thumbnails of the first effects tab. */
    public static List<Integer> getSpecialEffects() {
        // Eight ids, effect_01 to effect_08 in order.
        return list(R.mipmap.effect_01, R.mipmap.effect_02, R.mipmap.effect_03, R.mipmap.effect_04,
                R.mipmap.effect_05, R.mipmap.effect_06, R.mipmap.effect_07, R.mipmap.effect_08);
    }

    /** Thumbnails of the four other effects tabs, 58 in all (15, 15, 14, 14). */
    public static List<Integer> getSpecialEffectsMore() {
        // With the split 15, 15, 14, 14, the four tabs' slices are indices 0 to 14, 15 to 29, 30
        // to 43 and 44 to 57.
        return list(
                R.mipmap.effect_more_01, R.mipmap.effect_more_02, R.mipmap.effect_more_03, R.mipmap.effect_more_04,
                R.mipmap.effect_more_05, R.mipmap.effect_more_06, R.mipmap.effect_more_07, R.mipmap.effect_more_08,
                R.mipmap.effect_more_09, R.mipmap.effect_more_10, R.mipmap.effect_more_11, R.mipmap.effect_more_12,
                R.mipmap.effect_more_13, R.mipmap.effect_more_14, R.mipmap.effect_more_15, R.mipmap.effect_more_16,
                R.mipmap.effect_more_17, R.mipmap.effect_more_18, R.mipmap.effect_more_19, R.mipmap.effect_more_20,
                R.mipmap.effect_more_21, R.mipmap.effect_more_22, R.mipmap.effect_more_23, R.mipmap.effect_more_24,
                R.mipmap.effect_more_25, R.mipmap.effect_more_26, R.mipmap.effect_more_27, R.mipmap.effect_more_28,
                R.mipmap.effect_more_29, R.mipmap.effect_more_30, R.mipmap.effect_more_31, R.mipmap.effect_more_32,
                R.mipmap.effect_more_33, R.mipmap.effect_more_34, R.mipmap.effect_more_35, R.mipmap.effect_more_36,
                R.mipmap.effect_more_37, R.mipmap.effect_more_38, R.mipmap.effect_more_39, R.mipmap.effect_more_40,
                R.mipmap.effect_more_41, R.mipmap.effect_more_42, R.mipmap.effect_more_43, R.mipmap.effect_more_44,
                R.mipmap.effect_more_45, R.mipmap.effect_more_46, R.mipmap.effect_more_47, R.mipmap.effect_more_48,
                R.mipmap.effect_more_49, R.mipmap.effect_more_50, R.mipmap.effect_more_51, R.mipmap.effect_more_52,
                R.mipmap.effect_more_53, R.mipmap.effect_more_54, R.mipmap.effect_more_55, R.mipmap.effect_more_56,
                R.mipmap.effect_more_57, R.mipmap.effect_more_58);
    }

    /**
     * Arrays.asList alone returns a fixed-size view, and add or remove on it throws
     * UnsupportedOperationException. Copying it into a new ArrayList gives a list that can grow
     * and shrink. Because each call makes its own copy, no two adapters share a list.
     */
    static List<Integer> list(Integer... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
