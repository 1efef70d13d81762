/*
 * Part of the magicshow sticker stand-in (see StickerView.java): a picture sticker.
 */
package com.zero.magicshow.stickers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Width is the given size; height keeps the drawable's aspect ratio, or equals size when it has no
 * intrinsic size.
 */
class DrawableSticker extends c {

    private final Drawable drawable;
    private final int size;

    DrawableSticker(Drawable drawable, int size) {
        this.drawable = drawable;
        this.size = size;
    }

    @Override
    int width() {
        return size;
    }

    @Override
    int height() {
        int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        return w > 0 && h > 0 ? size * h / w : size;
    }

    @Override
    void draw(Canvas canvas) {
        drawable.setBounds((int) left, (int) top, (int) left + width(), (int) top + height());
        drawable.draw(canvas);
    }
}
