/*
 * Draws rings that grow from the view's center like ripples. On each draw it paints every ring,
 * grows each ring's radius by speed pixels, and resets to 0 any ring that has passed half the
 * width. It also adds a new ring once the newest ring passes the spacing, and drops the oldest
 * rings beyond maxCircleNum. It then invalidates itself while running, so frames keep coming. The
 * size defaults to 120dp in each direction that is not given exactly.
 */
package com.velvovan.kuiba_utils_library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

import com.velvovan.kuiba_utils_library.DensityUtils;
import com.velvovan.kuiba_utils_library.R;

import java.util.ArrayList;
import java.util.List;

public class RippleView extends View {

    /**
     * Ring spacing; it is read in dp and converted to pixels in initPaint. A new ring starts once
     * the newest ring's radius exceeds it.
     */
    private int density;

    private Paint paint;

    private List<RippleCircle> circles;

    private int maxCircleNum;

    /**
     * Pixels added to every ring's radius on each frame.
     */
    private int speed;

    private boolean isFill;

    private boolean isAlpha;

    /**
     * Set in onMeasure; half of it is both the center x and the largest radius, so the width alone
     * bounds the rings.
     */
    private float viewWidth;

    private float viewHeight;

    private int color;

    /**
     * Starts running, so the rings grow from the first draw on.
     */
    private StateCode state = StateCode.STATE_CODE;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleView);
        color = typedArray.getColor(R.styleable.RippleView_cColor, Color.BLUE);
        // Attribute defaults: speed 1 px per frame, spacing 10dp, at most 8 rings, stroked, no
        // fading, blue.
        speed = typedArray.getInt(R.styleable.RippleView_cSpeed, 1);
        density = typedArray.getInt(R.styleable.RippleView_cDensity, 10);
        isFill = typedArray.getBoolean(R.styleable.RippleView_cIsFill, false);
        isAlpha = typedArray.getBoolean(R.styleable.RippleView_cIsAlpha, false);
        maxCircleNum = typedArray.getInt(R.styleable.RippleView_cCircleMaxNum, 8);
        typedArray.recycle();

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(color);
        // A 1dp stroke; drawCircles also subtracts it from each radius so the ring is drawn just
        // inside it.
        paint.setStrokeWidth(DensityUtils.dpToPx(1));
        if (isFill) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        circles = new ArrayList<>();
        // Seeds one opaque ring at radius 0; new rings are only added by looking at the last ring,
        // so an empty list would never grow.
        circles.add(new RippleCircle(0, 255));

        // Converted here once; drawCircles compares ring radii with it in pixels.
        density = DensityUtils.dpToPx(density);

        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircles(canvas);

        switch (state) {
            case STATE_CODE:
                break;
            case PAUSE_CODE:
                break;
            case STOP_CODE:
                state = StateCode.PAUSE_CODE;
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST and UNSPECIFIED both fall back to 120dp, so wrap_content inside a 100dp parent
        // still measures 120dp.
        if (specModeWidth == MeasureSpec.EXACTLY) {
            viewWidth = specSizeWidth;
        } else {
            viewWidth = DensityUtils.dpToPx(120);
        }

        if (specModeHeight == MeasureSpec.EXACTLY) {
            viewHeight = specSizeHeight;
        } else {
            viewHeight = DensityUtils.dpToPx(120);
        }

        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    private void drawCircles(Canvas canvas) {
        canvas.save();

        for (RippleCircle circle : circles) {
            paint.setAlpha(circle.alpha);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, circle.radius - paint.getStrokeWidth(), paint);

            // With a width of 360px, a ring drawn at radius 181 exceeds 180 and restarts at 0 on
            // the next frame.
            if (circle.radius > viewWidth / 2) {
                circle.radius = 0;
            } else {
                if (isAlpha) {
                    // Fades linearly from 255 at the center to 0 at half the width; with a width
                    // of 360px, radius 90 gives 255 - 90 × (255 / 180) = 127.5, stored as 127.
                    circle.alpha = (int) (255.0 - circle.radius * (255.0 / (viewWidth / 2.0)));
                }
                circle.radius += speed;
            }
        }
        if (circles.size() > 0) {
            // At 3 pixels per dp the spacing is 30px, so with speed 1 the newest ring reaches 31
            // after 31 frames and a new ring starts.
            if (circles.get(circles.size() - 1).radius > density) {
                circles.add(new RippleCircle(0, 255));
            }
        }

        // Removes the oldest rings first, from index 0, so with the default of 8 adding a ninth
        // ring drops the first.
        while (circles.size() > maxCircleNum) {
            circles.remove(0);
        }

        canvas.restore();
        // Calling invalidate from inside onDraw requests the next frame, which keeps the animation
        // running while the state is STATE_CODE.
        if (state == StateCode.STATE_CODE) {
            invalidate();
        }
    }

    /**
     * radius is in pixels; alpha runs from 0 to 255, as Paint.setAlpha expects.
     */
    class RippleCircle {
        int radius;
        int alpha;

        RippleCircle(int mRadius, int mAlpha) {
            radius = mRadius;
            alpha = mAlpha;
        }
    }

    public enum StateCode {
        STATE_CODE, PAUSE_CODE, STOP_CODE
    }

}
