package com.pelvoria.ioeyun.nuzai.util;

import com.pelvoria.ioeyun.nuzai.resource.ResourceUtils;

import java.util.List;

/**
 * The full-size pictures behind the editor's thumbnails, in the same order as the lists of
 * ResourceUtils (so an adapter position indexes both). The placeholder art uses one picture for
 * both sizes.
 */
public class PictureEditUtils {

    /** Full-size frames by adapter position; slot 0 (the picker) has none of its own. */
    public static List<Integer> getFrameBigList() {
        return ResourceUtils.getFrames();
    }

    public static List<Integer> getSticker() {
        return ResourceUtils.getStickers();
    }

    public static List<Integer> getSpecialEffects() {
        return ResourceUtils.getSpecialEffects();
    }

    public static List<Integer> getSpecialEffectsBig() {
        return ResourceUtils.getSpecialEffects();
    }

    public static List<Integer> getSpecialEffectsMore() {
        return ResourceUtils.getSpecialEffectsMore();
    }

    public static List<Integer> getSpecialEffectsMoreBig() {
        return ResourceUtils.getSpecialEffectsMore();
    }
}
