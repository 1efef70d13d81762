/*
 * Stand-in for the graffiti (doodle) view that comes with magicshow (com.zero.magicshow, not served
 * from Maven Central): strokes of a pen or an eraser drawn by touch into a transparent bitmap the
 * size of the view.
 */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class GraffitiView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap paintBit;
    private Canvas canvas;
    private boolean eraser;
    private boolean drawn;
    private float graffitiWidth = 20f;
    private float eraserWidth = 40f;
    private float lastX, lastY;

    public GraffitiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            paintBit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(paintBit);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canvas == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                paint.setStrokeWidth(eraser ? eraserWidth : graffitiWidth);
                paint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
                canvas.drawLine(lastX, lastY, x, y, paint);
                lastX = x;
                lastY = y;
                drawn = drawn || !eraser;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        if (paintBit != null) {
            c.drawBitmap(paintBit, 0, 0, null);
        }
    }

    /** True once something has been drawn since the last d(). */
    public boolean c() {
        return drawn;
    }

    /** Wipes every stroke. */
    public void d() {
        if (paintBit != null) {
            paintBit.eraseColor(Color.TRANSPARENT);
        }
        drawn = false;
        invalidate();
    }

    /** The strokes as a transparent bitmap the size of the view. */
    public Bitmap getPaintBit() {
        if (paintBit == null) {
            onSizeChanged(Math.max(1, getWidth()), Math.max(1, getHeight()), 0, 0);
        }
        return paintBit;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public float getGraffitiWidth() {
        return graffitiWidth;
    }

    public float getEraserWidth() {
        return eraserWidth;
    }

    public void setGraffitiWidth(float width) {
        graffitiWidth = width;
    }

    public void setEraserWidth(float width) {
        eraserWidth = width;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }
}
