package com.velvovan.beidoulocatecamera.app.utils.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes pictures down to a working size: sampled by powers of two while still larger than
 * 720 x 960, then scaled to fit within it.
 */
public class CompressHelper {
    private final Context context;
    /** JPEG quality for re-encoding; decoding to a bitmap does not re-encode. */
    private final int quality;
    private final float maxWidth = 720;
    private final float maxHeight = 960;

    private CompressHelper(Builder builder) {
        this.context = builder.context;
        this.quality = builder.quality;
    }

    /** The picture behind the uri at working size, or null when it cannot be read or decoded. */
    public Bitmap compressToBitmap(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only pass: no pixels are decoded, and outWidth and outHeight stay non-positive
        // when the picture cannot be read.
        decode(uri, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = 1;
        // Halves while both halved sides stay at or above the box. For 4000 x 3000, sample 2 gives
        // 2000 x 1500 (at 4 the height, 750, would drop below 960), and the scale below then makes
        // it 720 x 540.
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // A fresh stream is opened, because the bounds pass consumed the first one.
        Bitmap bitmap = decode(uri, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // createScaledBitmap can return the same bitmap, so the original is recycled only when a
        // new one was made.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) {
        // A bare path (no scheme) or a file: uri is opened directly; any other scheme, such as
        // content:, goes through the ContentResolver.
        boolean file = uri.getScheme() == null || "file".equals(uri.getScheme());
        try (InputStream in = file ? new FileInputStream(uri.getPath()) : context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    public static class Builder {
        private final Context context;
        private int quality = 80;

        public Builder(Context context) {
            this.context = context;
        }

        /** JPEG quality (0..100) kept with the helper. */
        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
