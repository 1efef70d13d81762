package com.pelvoria.ioeyun.nuzai.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap work of the picture editor: layering, frames, backgrounds, and saving.
 */
public class BitmapUtils {

    /** A copy of base with overlay drawn over it, stretched to base's size. */
    public static Bitmap mergeBitmap(Bitmap base, Bitmap overlay) {
        Bitmap out = base.copy(Bitmap.Config.ARGB_8888, true);
        if (overlay != null) {
            new Canvas(out).drawBitmap(overlay, null, new Rect(0, 0, out.getWidth(), out.getHeight()), null);
        }
        return out;
    }

    /** A coarse, blurred-looking copy of picture to fill the space around a framed picture. */
    public static Bitmap createBackground(Context context, Bitmap picture) {
        int w = Math.max(1, picture.getWidth() / 16);
        int h = Math.max(1, picture.getHeight() / 16);
        return Bitmap.createScaledBitmap(picture, w, h, true);
    }

    /** The view as drawn on screen, at its current size. */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A dx by dy picture: frame stretched over all of it, picture centred on top at its own size. */
    public static Bitmap addFrame(Bitmap frame, Bitmap picture, int dx, int dy) {
        Bitmap out = Bitmap.createBitmap(dx, dy, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(frame, null, new Rect(0, 0, dx, dy), null);
        canvas.drawBitmap(picture, (dx - picture.getWidth()) / 2f, (dy - picture.getHeight()) / 2f, null);
        return out;
    }

    /** Writes bitmap as a PNG in the app's picture folder and returns the file's path (null on failure). */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Adds bitmap to the phone's gallery (MediaStore images); false when it could not. */
    public static boolean saveToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
