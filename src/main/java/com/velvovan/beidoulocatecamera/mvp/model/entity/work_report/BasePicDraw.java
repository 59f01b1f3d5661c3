/*
 * Shared base for drawing a list of ImageData pictures on a View, with subclasses supplying
 * measure, layout, draw and initData. It keeps the picture list, a lazily decoded background
 * bitmap and the BaseEditDialogDraw given at construction. Its helpers reset a Paint for bitmaps
 * or borders, stroke a rectangle outline and compute the background area from the view size.
 * destroy frees the background and calls release on every ImageData in the list.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.utils.watermask.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePicDraw {
    /**
     * Margins in dp, converted through DensityUtil.dip2px in getExpectedBgRectF.
     */
    public static final int BG_TOP_MARGIN = 100;
    public static final int BG_BOTTOM_MARGIN = 32;

    public static final int SINGLE = 0;
    public static final int DOUBLE = 1;

    public static final int JIUGONGGE = 2;
    /**
     * Package-visible so subclasses can read the height passed to setViewDefaultHeight.
     */
    int viewDefaultHeight;

    static final float IMG_TOTAL_WIDTH_RATION = 0.8f;
    final BaseEditDialogDraw mDialogDraw;

    List<ImageData> imageDataList = new ArrayList<>();
    /**
     * Holds a parsed ARGB color value, not a resource id, and setBorderPoint applies it.
     */
    private int borderColorId = Color.parseColor("#ffEC5B68");
    private Bitmap bgBitmap;

    BasePicDraw(BaseEditDialogDraw dialogDraw) {
        mDialogDraw = dialogDraw;
    }

    public abstract void measure(View view, int width, int height, int[] dimensions);

    public abstract void layout(View view, int left, int top, int width, int height);

    public abstract void draw(View view, Canvas canvas, Paint paint);

    public abstract void initData();

    public void destroy() {
        // Recycling and nulling the field together mean a later getBgBitmap decodes a fresh bitmap
        // instead of returning a recycled one.
        if (bgBitmap != null) {
            bgBitmap.recycle();
            bgBitmap = null;
        }
        if (imageDataList != null) {
            for (ImageData data : imageDataList) {
                data.release();
            }
        }
    }

    /**
     * Strokes the four edges as separate lines (left, top, right, bottom) with the caller's paint,
     * for example one prepared by setBorderPoint.
     */
    void drawBorder(Canvas canvas, RectF rectF, Paint paint) {
        float currentLeft = rectF.left;
        canvas.drawLine(currentLeft, rectF.top, currentLeft, rectF.bottom, paint);
        float currentTop = rectF.top;
        canvas.drawLine(currentLeft, currentTop, rectF.right, currentTop, paint);
        float currentRight = rectF.right;
        canvas.drawLine(currentRight, rectF.top, currentRight, rectF.bottom, paint);
        float currentBottom = rectF.bottom;
        canvas.drawLine(currentLeft, currentBottom, rectF.right, currentBottom, paint);
    }

    Bitmap getBgBitmap(Resources resources) {
        if (bgBitmap == null) {
            // Decoded once and reused until destroy clears it.
            bgBitmap = BitmapFactory.decodeResource(resources, R.mipmap.pic_mosaic_bg_2);
        }
        return bgBitmap;
    }

    public BaseEditDialogDraw getDialogDraw() {
        return mDialogDraw;
    }

    RectF getExpectedBgRectF(View view) {
        int viewWidth;
        int left;
        int right;
        int top;
        int bottom;
        viewWidth = view.getWidth();
        // For a view 1000 px wide, the background is 800 px wide and centred, with left 100 and
        // right 900. The top sits BG_TOP_MARGIN below the view top, and the bottom sits
        // BG_BOTTOM_MARGIN above the view bottom.
        int bgTotalWidth = (int) (viewWidth * IMG_TOTAL_WIDTH_RATION); //先算出总图像的宽度
        left = (viewWidth - bgTotalWidth) / 2;
        right = viewWidth - left;
        top = DensityUtil.dip2px(BG_TOP_MARGIN);
        bottom = view.getHeight() - DensityUtil.dip2px(BG_BOTTOM_MARGIN);
        return new RectF(left, top, right, bottom);
    }

    public List<ImageData> getImageDataList() {
        return imageDataList;
    }

    void setBitmapPaint(Paint paint) {
        // reset clears state left by earlier drawing, such as the stroke width and color from
        // setBorderPoint, before the bitmap flags are applied.
        paint.reset();
        paint.setDither(true);
        paint.setAntiAlias(true);
    }

    void setBorderPoint(Paint paint) {
        // The 8 px stroke width and the MITER join apply to the lines drawn by drawBorder.
        paint.reset();
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeWidth(8f);
        paint.setColor(borderColorId);
    }

    public void setImageDataList(List<ImageData> imageDataList) {
        this.imageDataList = imageDataList;
    }

    public void setViewDefaultHeight(int viewDefaultHeight) {
        this.viewDefaultHeight = viewDefaultHeight;
    }
}
