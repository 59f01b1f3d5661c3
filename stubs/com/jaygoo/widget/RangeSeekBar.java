package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for RangeSeekBar (not served): a single-thumb seek bar over 0..100 drawn as a track and
 * a round thumb; dragging along it sets the value and tells the listener.
 */
public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeChangedListener listener;
    private float min = 0f;
    private float max = 100f;
    private float value = 0f;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean isVertical() {
        return false;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private void setValue(float v, boolean fromUser) {
        value = Math.max(min, Math.min(max, v));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, value, value, fromUser);
        }
    }

    /** Share of the track at the thumb, 0 at the start (left, or bottom when vertical). */
    private float fraction() {
        return (value - min) / (max - min);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float length = isVertical() ? getHeight() : getWidth();
        if (length <= 0) {
            return false;
        }
        float f = isVertical() ? 1f - event.getY() / length : event.getX() / length;
        setValue(min + f * (max - min), true);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(r / 3f);
        float cx = isVertical() ? w / 2f : r + fraction() * (w - 2 * r);
        float cy = isVertical() ? h - r - fraction() * (h - 2 * r) : h / 2f;
        if (isVertical()) {
            canvas.drawLine(w / 2f, r, w / 2f, h - r, paint);
        } else {
            canvas.drawLine(r, h / 2f, w - r, h / 2f, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r, paint);
    }
}
