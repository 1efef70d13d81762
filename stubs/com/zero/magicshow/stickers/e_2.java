/*
 * Part of the magicshow sticker stand-in (see StickerView.java): a text sticker with its colour,
 * font and alpha.
 */
package com.zero.magicshow.stickers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public class e_2 extends c {

    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int width, height;

    e_2(String text, float textSize) {
        this.text = text;
        paint.setTextSize(textSize);
        z();
    }

    /** Alpha, 0..255. */
    public int u() {
        return paint.getAlpha();
    }

    public int w() {
        return paint.getColor() | 0xFF000000;
    }

    public Typeface y() {
        return paint.getTypeface();
    }

    /** Sets the alpha, 0..255, keeping the colour. */
    public void A(int alpha) {
        paint.setAlpha(alpha);
    }

    /** Sets the colour, keeping the alpha. */
    public void D(int color) {
        int alpha = paint.getAlpha();
        paint.setColor(color);
        paint.setAlpha(alpha);
    }

    public void E(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    /** Measures the text again (after a font change). */
    public void z() {
        width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
    }

    @Override
    int width() {
        return width;
    }

    @Override
    int height() {
        return height;
    }

    @Override
    void draw(Canvas canvas) {
        canvas.drawText(text, left, top - paint.getFontMetrics().ascent, paint);
    }
}
