/*
 * Part of the magicshow sticker stand-in (see StickerView.java): adds picture and text stickers to
 * a sticker view.
 */
package com.zero.magicshow.stickers;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class d_2 {

    /** Adds the drawable resource resId as a sticker. */
    public static void a(StickerView view, int resId) {
        b(view, ContextCompat.getDrawable(view.getContext(), resId));
    }

    /** Adds drawable as a sticker, a third of the view wide. */
    public static void b(StickerView view, Drawable drawable) {
        view.add(new DrawableSticker(drawable, Math.max(1, view.getWidth() / 3)));
    }

    /** Adds a text sticker; a null colour or font leaves the default one. */
    public static void c(StickerView view, String text, Integer color, Typeface typeface, int alpha) {
        e_2 sticker = new e_2(text, view.getResources().getDisplayMetrics().scaledDensity * 24);
        if (color != null) {
            sticker.D(color);
        }
        sticker.E(typeface);
        sticker.A(alpha);
        sticker.z();
        view.add(sticker);
    }
}
