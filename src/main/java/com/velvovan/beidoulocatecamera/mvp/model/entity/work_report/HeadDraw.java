/*
 * Paints a report header: a bold centred title, then the date on the left and the reporter
 * right-aligned on one line, with a rule beneath. measure estimates the header height from the two
 * text line heights plus width-scaled gaps. It uses its own Paint, while draw restyles the
 * caller's paint several times and leaves it in the rule's style. Every horizontal position and
 * gap scales with the parent width.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import com.velvovan.beidoulocatecamera.app.utils.watermask.DensityUtil;

/**
 *
 *           头绘制
 */
public class HeadDraw {

    /**
     * Used only by measure, so measuring never alters a paint the caller passes to draw.
     */
    private Paint mPaint = new Paint();

    private ImgHeadInfo mImgHead;

    //标题高度因子
    private static final float MANAGER_3 = 0.0827777F;

    private static final float MANAGER_4 = 0.1F;

    private static final float MANAGER_5 = 0.202777F;

    private static final float MANAGER_6 = 0.033333F;


    public HeadDraw(ImgHeadInfo imgHead) {
        mImgHead = imgHead;
    }

    //其它字体大小
    private static final int OTHER_SIZE = 11;

    //标题大小
    private static final int TITLE_SIZE = 24;



    public void draw(View parent, Canvas canvas, Paint paint) {

        int parentW = parent.getWidth();

        //绘制标题
        setTitlePaint(paint);
        float titleX = parentW/2;
        // The title baseline sits one line height plus a width-scaled gap below the top; at width
        // 1080 that gap is about 89 px.
        float titleY = parentW * MANAGER_3 + getTxtHeight(paint);

        canvas.drawText(mImgHead.getTitle(),titleX,titleY,paint);

        setOtherTxtPaint(paint);

        // Date and reporter share this baseline: one line height plus about 219 px at width 1080.
        float otherTopY = getTxtHeight(paint) + parentW * MANAGER_5;

        float leftTxtX = parentW * MANAGER_4;

        //绘制汇报日期
        canvas.drawText(mImgHead.getTime(),leftTxtX,otherTopY,paint);

        //绘制汇报人
        float rightTxtX = parentW - leftTxtX - getTxtWidth(mImgHead.getReporter());

        // The right margin mirrors the left: x = width - 0.1 * width - text width, with the width
        // measured at the same size and typeface as the other-text paint.
        canvas.drawText(mImgHead.getReporter(),rightTxtX,otherTopY,paint);


        //绘制标线
        float lineL  = parent.getWidth() * OtherDraw.MANAGER;
        float lineR = parent.getWidth();

        setBorderPaint(paint);

        // The rule runs between two OtherDraw.MANAGER margins, 10 dp below the date baseline.
        // setBorderPaint does not reset, so apart from width and colour the paint keeps the
        // other-text settings.
        canvas.drawLine(lineL,otherTopY + DensityUtil.dip2px(10),parent.getWidth() - lineL,otherTopY + DensityUtil.dip2px(10),paint);
    }


    /**
     *  测量
     *
     * */
    public void measure(View parent , int[] size) {

        int parentW = parent.getMeasuredWidth();

        // An int, so each += of a float truncates: at width 1080 the 89.4 px title gap adds 89.
        int sizeH = 0;

        //测量标题高度
        setTitlePaint(mPaint);

        float textH= getTxtHeight(mPaint);

        sizeH += textH;

        // The gaps are added only when the font gives a positive line height.
        if (textH > 0) {
            sizeH += parentW * MANAGER_3;
        }

        setOtherTxtPaint(mPaint);

        textH =  getTxtHeight(mPaint);

        sizeH += textH;

        if (textH > 0) {
            sizeH += parentW * MANAGER_6;
        }

        size[0] = parentW;
        size[1] = sizeH;

    }

    public void layout() {

    }

    /**
     * A fresh Paint carrying only the text size matches setOtherTxtPaint, which also uses the
     * default typeface.
     */
    private float getTxtWidth(String txt) {
        Paint tmpPaint = new Paint();
        tmpPaint.setTextSize(DensityUtil.sp2px(OTHER_SIZE));
        return tmpPaint.measureText(txt);
    }

    private float getTxtHeight(Paint paint) {
        // ascent is negative, so descent - ascent is the full line height: ascent -20 and descent
        // 5 give 25.
        Paint.FontMetrics fm = paint.getFontMetrics();
        return  fm.descent - fm.ascent;
    }

    private void setBorderPaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setColor(Color.parseColor("#d00016"));
    }

    private void setOtherTxtPaint(Paint paint) {
        // Resetting first stops a previous style, such as bold or centre alignment, from leaking
        // into this one.
        paint.reset();
        int textSize = DensityUtil.sp2px(OTHER_SIZE);
        int textColor = Color.parseColor("#353535");
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
    }


    private void setTitlePaint(Paint paint) {
        paint.reset();
        int textSize = DensityUtil.sp2px(TITLE_SIZE);
        int textColor = Color.parseColor("#d00016");
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
        // Centre alignment makes draw's x the title's midpoint rather than its left edge.
        paint.setTextAlign(Paint.Align.CENTER);
    }


    public ImgHeadInfo getImgHeadInfo() {
        return mImgHead;
    }

}
