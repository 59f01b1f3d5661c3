package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stand-in for Android-Image-Cropper's CropImageView (the library is not served): shows the
 * picture with a crop window over it, a tenth of the picture in from each side at first; a drag
 * moves the window within the picture. Guidelines ON draws the thirds inside the window.
 */
public class CropImageView extends ImageView {
    private final Paint paint = new Paint();
    private final RectF window = new RectF();
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private boolean touching;
    private float lastX, lastY;

    public CropImageView(Context context) {
        super(context);
        // This stub stretches the picture to the view, unlike the library, which keeps its aspect
        // ratio by default.
        setScaleType(ScaleType.FIT_XY);
        setAdjustViewBounds(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
    }

    void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
    }

    /** The crop window as fractions (0..1) of the picture's width and height. */
    RectF getCropFractions() {
        if (window.isEmpty()) {
            return new RectF(0.1f, 0.1f, 0.9f, 0.9f);
        }
        return new RectF(window.left / getWidth(), window.top / getHeight(),
                window.right / getWidth(), window.bottom / getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        window.set(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // In this stub a drag only moves the window, unlike the library, which also
                // resizes it by its edges and corners.
                float dx = Math.max(-window.left, Math.min(event.getX() - lastX, getWidth() - window.right));
                float dy = Math.max(-window.top, Math.min(event.getY() - lastY, getHeight() - window.bottom));
                window.offset(dx, dy);
                break;
            default:
                touching = false;
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(window, paint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3;
                float y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, paint);
                canvas.drawLine(window.left, y, window.right, y, paint);
            }
        }
    }

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** What a crop gave: the cropped file's uri (null when it failed). */
    public static class CropResult {
        private final android.net.Uri uri;

        CropResult(android.net.Uri uri) {
            this.uri = uri;
        }

        public android.net.Uri getUri() {
            return uri;
        }
    }
}
