package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Android-Image-Cropper's crop screen (the library is not served): the picture with
 * its crop window, a cancel and a crop button. Crop writes the window's part of the picture to a
 * file in the cache dir and answers RESULT_OK with its uri; a picture that cannot be read or
 * written answers 204 with the error.
 */
public class CropImageActivity extends Activity {
    private CropImageView cropView;
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri uri = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        // Decodes the whole picture at full size and as stored, where the library samples large
        // pictures down and turns them by their EXIF orientation.
        source = decode(uri);
        if (source == null) {
            fail(new IOException("cannot read " + uri));
            return;
        }
        cropView = new CropImageView(this);
        cropView.setGuidelines(CropImageView.Guidelines.valueOf(intent.getStringExtra(CropImage.EXTRA_GUIDELINES)));
        cropView.setImageBitmap(source);

        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        // Only cancel and crop are offered here, where the library's screen also has a rotate
        // action in its menu.
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button crop = new Button(this);
        crop.setText("裁剪");
        crop.setOnClickListener(v -> crop());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(crop, new LinearLayout.LayoutParams(0, -2, 1));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(cropView, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        boolean file = uri.getScheme() == null || "file".equals(uri.getScheme());
        try (InputStream in = file ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void crop() {
        RectF f = cropView.getCropFractions();
        int left = Math.round(f.left * source.getWidth());
        int top = Math.round(f.top * source.getHeight());
        int width = Math.max(1, Math.round(f.width() * source.getWidth()));
        int height = Math.max(1, Math.round(f.height() * source.getHeight()));
        Bitmap cropped = Bitmap.createBitmap(source, left, top,
                Math.min(width, source.getWidth() - left), Math.min(height, source.getHeight() - top));
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(getIntent().getStringExtra(CropImage.EXTRA_FORMAT));
        File out = new File(getCacheDir(), "cropped" + System.currentTimeMillis()
                + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        try (OutputStream os = new FileOutputStream(out)) {
            if (!cropped.compress(format, 90, os)) {
                throw new IOException("cannot write " + out);
            }
        } catch (IOException e) {
            fail(e);
            return;
        }
        // The uri goes back as a bare extra, where the library returns a parcelable ActivityResult
        // that holds it.
        setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(out)));
        finish();
    }

    private void fail(Exception error) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                new Intent().putExtra(CropImage.EXTRA_RESULT_ERROR, error));
        finish();
    }
}
