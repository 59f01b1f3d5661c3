package com.velvovan.beidoulocatecamera.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmaps of views and writing them to files.
 */
public class BitmapUtils {

    /** Draws the view, at its laid-out size, into a new bitmap. */
    public static Bitmap viewConversionBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap as a JPEG (PNG when the path ends in .png); false when it cannot be written. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream os = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, os);
        } catch (IOException e) {
            return false;
        }
    }

    /** Saves what the view shows; false when the view has no size yet or the file cannot be written. */
    public static boolean saveBitmap(View view, String path) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        return saveBitmap(viewConversionBitmap(view), path);
    }
}
