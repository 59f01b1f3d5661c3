package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for StickerView's DrawableSticker (com.xiaopo.flying.sticker, not served): a drawable
 * at its own size, moved by an offset inside the sticker view.
 */
public class DrawableSticker {
    private final Drawable drawable;
    float x;
    float y;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public Drawable getDrawable() {
        return drawable;
    }

    boolean contains(float px, float py) {
        return px >= x && py >= y && px < x + drawable.getIntrinsicWidth() && py < y + drawable.getIntrinsicHeight();
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(x, y);
        drawable.draw(canvas);
        canvas.restore();
    }
}
