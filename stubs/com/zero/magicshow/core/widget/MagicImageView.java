/*
 * Stand-in for magicshow's GL image view (com.zero.magicshow, not served from Maven Central): a
 * plain ImageView that keeps the given bitmap and shows it through the chosen filter, drawn with
 * a ColorMatrix instead of a GL shader. IMAGE_ADJUST applies brightness, contrast, exposure, hue
 * and saturation (sharpen has no colour matrix and is kept but not drawn).
 */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zero.magicshow.b.b.c.b;

public class MagicImageView extends AppCompatImageView {

    private Bitmap source;
    private Bitmap rendered;
    private b filterType = b.NONE;
    private float brightness, contrast = 1f, exposure, hue, saturation = 1f, sharpen;

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The GL surface's z-order; a plain view has none. */
    public void setZOrderOnTop(boolean onTop) {
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        g();
    }

    /** Draws the picture again through the current filter. */
    public void g() {
        rendered = render();
        super.setImageBitmap(rendered);
    }

    /** Sets one adjustment of the IMAGE_ADJUST group (value in that adjustment's own range). */
    public void h(float value, b type) {
        switch (type) {
            case BRIGHTNESS: brightness = value; break;
            case CONTRAST: contrast = value; break;
            case EXPOSURE: exposure = value; break;
            case HUE: hue = value; break;
            case SATURATION: saturation = value; break;
            case SHARPEN: sharpen = value; break;
            default: return;
        }
        g();
    }

    /** Reads the drawn picture back; here it is always at hand. */
    public void i() {
    }

    public b getFilterType() {
        return filterType;
    }

    /** Switches the filter; IMAGE_ADJUST starts from neutral adjustments. */
    public void setFilter(b type) {
        filterType = type;
        if (type == b.IMAGE_ADJUST) {
            brightness = exposure = hue = sharpen = 0f;
            contrast = saturation = 1f;
        }
        g();
    }

    /** The picture as shown, filter applied. */
    public Bitmap getBitmap() {
        return rendered;
    }

    private Bitmap render() {
        ColorMatrix matrix = matrix();
        if (source == null || matrix == null) {
            return source;
        }
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }

    private ColorMatrix matrix() {
        ColorMatrix m = new ColorMatrix();
        switch (filterType) {
            case IMAGE_ADJUST:
                float e = (float) Math.pow(2, exposure);
                float t = (1 - contrast) * 128 + brightness * 255;
                m.setSaturation(saturation);
                m.postConcat(new ColorMatrix(new float[]{
                        contrast * e, 0, 0, 0, t,
                        0, contrast * e, 0, 0, t,
                        0, 0, contrast * e, 0, t,
                        0, 0, 0, 1, 0}));
                ColorMatrix rotate = new ColorMatrix();
                rotate.setRotate(0, hue);
                m.postConcat(rotate);
                return m;
            case WARM: m.setScale(1.15f, 1.05f, 0.85f, 1f); return m;
            case COOL: m.setScale(0.85f, 1f, 1.2f, 1f); return m;
            case SEPIA:
                m.setSaturation(0);
                m.postConcat(scale(1.07f, 0.74f, 0.43f));
                return m;
            case GRAY: m.setSaturation(0); return m;
            case ROMANCE: m.setScale(1.15f, 0.9f, 1.05f, 1f); return m;
            case FRESH: m.setSaturation(1.3f); m.postConcat(scale(0.95f, 1.1f, 1.05f)); return m;
            case FILM: m.setSaturation(0.6f); m.postConcat(scale(1.05f, 1f, 0.9f)); return m;
            default: return null;
        }
    }

    private static ColorMatrix scale(float r, float g, float b) {
        ColorMatrix m = new ColorMatrix();
        m.setScale(r, g, b, 1f);
        return m;
    }
}
