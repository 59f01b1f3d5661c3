package com.velvovan.beidoulocatecamera.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.velvovan.beidoulocatecamera.app.folderPath.FolderUtils;
import com.velvovan.beidoulocatecamera.app.utils.filter.FileUtil;
import com.velvovan.beidoulocatecamera.mvp.model.entity.CustomWaterTitleBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Bitmaps of views and writing them to files.
 */
public class BitmapUtils {

    /** Draws the view, at its laid-out size, into a new bitmap. */
    public static Bitmap viewConversionBitmap(View view) {
        // Bitmap.createBitmap throws for a zero width or height, so callers must check the size
        // first, as saveBitmap(View, String) does.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap as a JPEG (PNG when the path ends in .png); false when it cannot be written. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        // Only the extension picks the format; the quality of 100 matters only for JPEG, since PNG
        // is lossless and ignores it.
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

    /**
     * Draws the watermark's lines on its background image (bgPath) into a new PNG in
     * FolderUtils.CACHE_WATER and returns its path, or null when the background cannot be read.
     * Each line sits in its row ("location", 1 is the top one; the rows share the height), at its
     * font size (px), colour, font and alignment (left, center or right); a place line (tag 1)
     * shows wmText, any other line its own text.
     */
    public static String customWaterEdit(Context context, String bgPath, List<CustomWaterTitleBean> titles, String wmText) {
        Bitmap bg = bgPath == null ? null : BitmapFactory.decodeFile(bgPath);
        if (bg == null) {
            return null;
        }
        // decodeFile returns an immutable bitmap, and a Canvas needs a mutable one, so the text is
        // drawn on an ARGB_8888 copy.
        Bitmap bitmap = bg.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        // The row count is the largest location, at least 1; a missing or non-numeric location
        // counts as row 1. Locations 1, 2 and 4 on a 400 px image give 4 rows of 100 px.
        int rows = 1;
        for (CustomWaterTitleBean title : titles) {
            rows = Math.max(rows, number(title.getLocation(), 1));
        }
        float rowHeight = bitmap.getHeight() / (float) rows;
        for (CustomWaterTitleBean title : titles) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(number(title.getFontSize(), 30));
            // An empty colour means white. A non-empty colour must be a form Color.parseColor
            // accepts, such as #RRGGBB, or the call throws.
            paint.setColor(TextUtils.isEmpty(title.getColor()) ? Color.WHITE : Color.parseColor(title.getColor()));
            paint.setTypeface(Typeface.create(title.getFont(), Typeface.NORMAL));
            // Left-aligned text starts half a text size in from the left edge; right-aligned text
            // ends the same distance from the right edge.
            float x = paint.getTextSize() / 2;
            if ("center".equals(title.getAlign())) {
                paint.setTextAlign(Paint.Align.CENTER);
                x = bitmap.getWidth() / 2f;
            } else if ("right".equals(title.getAlign())) {
                paint.setTextAlign(Paint.Align.RIGHT);
                x = bitmap.getWidth() - x;
            }
            // Centres the text in its row. Row 2 of 100 px rows has its middle at 150, and the
            // baseline moves down by half of (ascent + descent); ascent is negative.
            float y = rowHeight * (number(title.getLocation(), 1) - 0.5f) - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(title.getTag() == 1 ? String.valueOf(wmText) : title.getTitle(), x, y, paint);
        }
        try {
            FileUtil.createFolder(FolderUtils.CACHE_WATER);
            // createTempFile picks a name no file has yet, so an earlier watermark image is never
            // overwritten.
            String path = File.createTempFile("water_", ".png", new File(FolderUtils.CACHE_WATER)).getPath();
            return saveBitmap(bitmap, path) ? path : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Null text (NullPointerException) and non-numeric text (NumberFormatException) are both
     * RuntimeExceptions, so both give the fallback.
     */
    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /**
     * Where the image view draws its picture: {left, top} inside the view, or inside its parent
     * when includeLayout is set.
     */
    public static int[] getBitmapOffset(ImageView imageView, boolean includeLayout) {
        // MTRANS_X and MTRANS_Y are the scale type's shift of the drawable. Padding is added
        // because the matrix applies inside it; the scale is left out, so only the top-left corner
        // is given.
        float[] values = new float[9];
        imageView.getImageMatrix().getValues(values);
        int[] offset = {(int) values[Matrix.MTRANS_X] + imageView.getPaddingLeft(),
                (int) values[Matrix.MTRANS_Y] + imageView.getPaddingTop()};
        if (includeLayout) {
            offset[0] += imageView.getLeft();
            offset[1] += imageView.getTop();
        }
        return offset;
    }
}
