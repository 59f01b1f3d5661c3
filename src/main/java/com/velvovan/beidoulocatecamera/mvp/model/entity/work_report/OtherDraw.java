/*
 * Paints the mosaic view's backdrop and a red frame around it. drawViewBg resets the shared paint,
 * then stretches a background bitmap over a rect the size of the view; the bitmap and the rect are
 * both cached in fields until clearBg drops them. drawBorder sets stroke width and colour on the
 * same paint without resetting it, then draws four lines inset by fractions of the view width.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.velvovan.beidoulocatecamera.R;

import java.lang.ref.SoftReference;

public class OtherDraw {
    /**
     * Insets are fractions of the view width: at width 1080 this gives about 60 px, and MANAGER_2
     * gives about 30 px.
     */
    public static final float MANAGER = 0.055555F;          //边距
    public static final float MANAGER_2 = 0.027777F;          //边距

    /**
     * Held softly so the decoded bitmap can be reclaimed under memory pressure; getViewBgBitmap
     * decodes it again whenever the reference is empty, including after clearBg.
     */
    private SoftReference<Bitmap> mReference;
    private Rect mViewBgRect;

    /**
     * 获取背景图
     *
     * @param resources
     * @return
     */
    private Bitmap getViewBgBitmap(Resources resources) {
        if (mReference == null) {
            Bitmap bgBitmap = BitmapFactory.decodeResource(resources, R.mipmap.pic_mosaic_bg);
            mReference = new SoftReference<>(bgBitmap);
        }
        if (mReference.get() == null) {
            mReference.clear();
            Bitmap bgBitmap = BitmapFactory.decodeResource(resources, R.mipmap.pic_mosaic_bg);
            mReference = new SoftReference<>(bgBitmap);
        }
        return mReference.get();
    }


    /**
     * 获取背景图区域
     *
     * @param view
     * @return
     */
    private Rect getViewBgRect(View view) {
        if (mViewBgRect == null) {
            mViewBgRect = new Rect();
        }
        // The rect takes the view size only while it is empty, so it keeps its first size until
        // clearBg empties it.
        if (mViewBgRect.isEmpty()) {
            mViewBgRect.set(0, 0, view.getWidth(), view.getHeight());
        }
        return mViewBgRect;
    }

    private void setBitmapPaint(Paint paint) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }


    /**
     * 清楚bitmap资源
     */
    public void clearBg() {
        if (mReference != null) {
            mReference.clear();
        }
        if (mViewBgRect != null) {
            mViewBgRect.setEmpty();
        }
    }

    public void drawViewBg(View view, Canvas canvas, Paint paint) {
        setBitmapPaint(paint);
        Rect bgRect = getViewBgRect(view);
        Bitmap bgBitmap = getViewBgBitmap(view.getResources());
        canvas.drawBitmap(bgBitmap, null, bgRect, paint);
    }

    private void setBorderPaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5f);
        paint.setColor(Color.parseColor("#d00016"));
    }

    public void drawBorder(View view, Canvas canvas, Paint paint) {
        // Horizontal lines sit mangerTop from the top and bottom edges and span from manger_2 to
        // width minus manger_2; vertical lines are placed the same way on the other axis, so each
        // line runs past the frame's corners.
        float mangerTop = view.getWidth() * MANAGER;
        float manger_2 = view.getWidth() * MANAGER_2;
        setBorderPaint(paint);
        //上边线
        canvas.drawLine(manger_2, mangerTop, view.getWidth() - manger_2, mangerTop ,paint);
        //下边线
        canvas.drawLine(manger_2, view.getHeight() -  mangerTop, view.getWidth() - manger_2, view.getHeight() -  mangerTop, paint);
        //左边线
        canvas.drawLine(mangerTop, manger_2, mangerTop, view.getHeight() - manger_2, paint);
        //右边线
        canvas.drawLine(view.getWidth() - mangerTop, manger_2, view.getWidth() - mangerTop, view.getHeight() - manger_2, paint);
    }
}
