/*
 * Stand-in for magicshow's StickerView (com.zero.magicshow, not served from Maven Central): holds
 * picture and text stickers over the picture; a touch picks the sticker under the finger (and
 * tells the listener) and a drag moves it. Locked, it takes no touches and draws no selection.
 */
package com.zero.magicshow.stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    /** Told which sticker a touch picked (null for none). */
    public interface d_2 {
        void a(c sticker);
    }

    private final List<c> stickers = new ArrayList<>();
    private final Paint border = new Paint();
    private c current;
    private boolean locked;
    private d_2 listener;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(2);
    }

    void add(c sticker) {
        sticker.left = (getWidth() - sticker.width()) / 2f;
        sticker.top = (getHeight() - sticker.height()) / 2f;
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    public void setOnCheckStickerListener(d_2 listener) {
        this.listener = listener;
    }

    public c getCurrentSticker() {
        return current;
    }

    /** True when there is no sticker. */
    public boolean t() {
        return stickers.isEmpty();
    }

    /** Removes every sticker. */
    public void v() {
        stickers.clear();
        current = null;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** The stickers as a transparent bitmap the size of the view. */
    public Bitmap k() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (c sticker : stickers) {
            sticker.draw(canvas);
        }
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (c sticker : stickers) {
            sticker.draw(canvas);
        }
        if (current != null && !locked) {
            canvas.drawRect(current.left, current.top, current.left + current.width(), current.top + current.height(), border);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            current = null;
            for (int i = stickers.size() - 1; i >= 0 && current == null; i--) {
                if (stickers.get(i).contains(x, y)) {
                    current = stickers.get(i);
                }
            }
            if (listener != null) {
                listener.a(current);
            }
            invalidate();
            if (current == null) {
                return false;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && current != null) {
            current.left += x - lastX;
            current.top += y - lastY;
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
