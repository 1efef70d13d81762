/*
 * Part of the magicshow sticker stand-in (see StickerView.java): one sticker, placed by its top
 * left corner in the sticker view.
 */
package com.zero.magicshow.stickers;

import android.graphics.Canvas;

public abstract class c {

    float left, top;

    abstract int width();

    abstract int height();

    abstract void draw(Canvas canvas);

    boolean contains(float x, float y) {
        return x >= left && x <= left + width() && y >= top && y <= top + height();
    }
}
