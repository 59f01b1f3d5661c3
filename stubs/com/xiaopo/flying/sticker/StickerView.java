package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for StickerView (com.xiaopo.flying.sticker, not served): a FrameLayout that draws its
 * stickers over its children; a sticker is added in the middle and can be dragged unless the view
 * is locked; saveRegion writes a region of the view, stickers included, to a file.
 */
public class StickerView extends FrameLayout {
    private final List<DrawableSticker> stickers = new ArrayList<>();
    private DrawableSticker dragged;
    private float lastX;
    private float lastY;
    private boolean locked;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public StickerView addSticker(DrawableSticker sticker) {
        sticker.x = (getWidth() - sticker.getDrawable().getIntrinsicWidth()) / 2f;
        sticker.y = (getHeight() - sticker.getDrawable().getIntrinsicHeight()) / 2f;
        stickers.add(sticker);
        invalidate();
        return this;
    }

    public void removeAllStickers() {
        stickers.clear();
        dragged = null;
        invalidate();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (DrawableSticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN && stickerAt(ev.getX(), ev.getY()) != null;
    }

    /**
     * Only a one-finger drag is handled here; the library's StickerView also zooms and rotates a
     * sticker with two fingers.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = locked ? null : stickerAt(ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.x += ev.getX() - lastX;
                    dragged.y += ev.getY() - lastY;
                    invalidate();
                }
                break;
            default:
                dragged = null;
        }
        lastX = ev.getX();
        lastY = ev.getY();
        return dragged != null;
    }

    private DrawableSticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    /**
     * Writes the region of this view at (left, top), width x height pixels, with its stickers; a
     * .jpg name is written as JPEG, any other as PNG.
     */
    public void saveRegion(File file, int left, int top, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-left, -top);
        draw(canvas);
        boolean jpeg = file.getName().toLowerCase().endsWith(".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
