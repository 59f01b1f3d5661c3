/*
 * Lays out and paints pictures stacked in one column on a background panel, each optionally
 * followed by a wrapped remark. measure scales every picture to a fixed fraction of the view
 * width, stores that size in its draw rect, and builds its remark layout and height. layout then
 * moves those rects down the panel one after another. draw paints the panel, the pictures and the
 * remarks, then a border and the SingleRowDialogDraw edit icon for the selected picture. The three
 * must run in that order, because each reads what the one before stored in the ImageData entries.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.velvovan.beidoulocatecamera.app.utils.watermask.DensityUtil;

import java.util.List;

/**
 * 单排备注
 */
public class SingleRowPicDraw extends BasePicDraw {
    /**
     * Picture width as a fraction of view width: at width 1080 it gives (int)(0.733333*1080) = 791
     * px. Half the gap between this width and the panel width is the spacing used around and
     * between the pictures.
     */
    private static final float IMG_WIDTH_RATION = 0.733333F;

    /**
     * Created in initData and set to null in destroy, so remark layouts can only be built between
     * those two calls; text is 44 px and black.
     */
    private TextPaint mTextPaint;

    public SingleRowPicDraw() {
        super(new SingleRowDialogDraw());
    }

    @Override
    public void destroy() {
        super.destroy();
        mTextPaint = null;
    }

    @Override
    public void initData() {
        initTxtPaint();
    }

    private void initTxtPaint() {
        mTextPaint = new TextPaint();
        mTextPaint.setTextSize(44f);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setAntiAlias(true);
    }

    @Override
    public void draw(View view, Canvas canvas, Paint paint) {
        int outWidth = view.getWidth();
        int bgWidth = (int) (IMG_TOTAL_WIDTH_RATION * outWidth);
        int imgViewWidth = (int) (IMG_WIDTH_RATION * outWidth);        //图片宽度
        //外框和内框的差值的一半
        int deltaValue = (bgWidth - imgViewWidth) / 2;

        RectF bgRectF = getTotalPicBgRect(view);
        // When there is no picture height to show, for instance with an empty list, nothing is
        // drawn, not even the background.
        if (bgRectF == null) {
            return;
        }
        //画背景
        canvas.drawBitmap(getBgBitmap(view.getResources()), null, bgRectF, paint);

        setBitmapPaint(paint);
        ImageData selectImageData = null;
        // Pictures and remarks are drawn in list order; if several are marked selected, the last
        // one gets the border and the icon.
        for (ImageData imageData : imageDataList) {
            canvas.drawBitmap(imageData.getBitmap(), null, imageData.getDrawRect(), paint);
            if (imageData.getStaticLayout() != null) {
                drawRemark(canvas, imageData, deltaValue);
            }
            if (imageData.isSelect()) {
                selectImageData = imageData;
            }
        }
        // The border uses the paint from setBorderPoint, and the paint is set back up for bitmaps
        // before the icon is drawn.
        if (selectImageData != null) {
            setBorderPoint(paint);
            drawBorder(canvas, selectImageData.getDrawRect(), paint);
            setBitmapPaint(paint);
            drawDialog(view, canvas, paint, bgRectF, selectImageData.getDrawRect());
        }
    }

    private void drawDialog(View view, Canvas canvas, Paint paint, RectF bgRectF, RectF cRectF) {
        // The icon rect is built only when mDialogDraw is the single-row helper; otherwise no icon
        // is drawn.
        if (mDialogDraw instanceof SingleRowDialogDraw) {
            Rect dialogRectF = ((SingleRowDialogDraw) mDialogDraw).getDrawRectF(bgRectF, cRectF);
            mDialogDraw.drawDialog(view, canvas, paint, dialogRectF);
        }
    }

    /**
     * 画备注信息
     *
     * @param canvas
     * @param imageData
     * @param imgSpace
     */
    private void drawRemark(Canvas canvas, ImageData imageData, int imgSpace) {
        RectF rectF = imageData.getDrawRect();
        canvas.save();
        // The remark starts one spacing below the picture's bottom, matching the spacing that
        // calculatePicRemarkHeight adds to the layout height.
        canvas.translate(rectF.left, rectF.bottom + imgSpace);
        imageData.getStaticLayout().draw(canvas);
        canvas.restore();
    }

    /**
     * 计算备注信息的高度
     *
     * @param imageData
     * @param maxWidth
     * @param imgSpace
     * @return
     */
    private int calculatePicRemarkHeight(ImageData imageData, int maxWidth, int imgSpace) {
        String remark = imageData.getRemark();
        if (!TextUtils.isEmpty(remark)) {
            // A non-empty remark gets an up-pointing triangle and a space in front of it; a null
            // or empty one clears the stored layout and gives height zero.
            remark = "\u25b2 " + remark;
        }
        if (TextUtils.isEmpty(remark)) {
            imageData.setRemarkHeight(0);
            imageData.setStaticLayout(null);
        } else {
            StaticLayout staticLayout = getStaticLayout(remark, maxWidth);
            // The stored height is the wrapped text plus one spacing, so layout and the panel
            // height already include the gap above the text.
            int remarkHeight = (staticLayout.getHeight() + imgSpace);
            imageData.setStaticLayout(staticLayout);
            imageData.setRemarkHeight(remarkHeight);
        }
        return imageData.getRemarkHeight();
    }

    private StaticLayout getStaticLayout(String content, int maxWidth) {
        StaticLayout staticLayout;
        //非对齐
        if (Build.VERSION.SDK_INT >= 23) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(content, 0, content.length(), mTextPaint, maxWidth);
            staticLayout = builder.build();
        } else {
            staticLayout = new StaticLayout(content, mTextPaint,maxWidth , Layout.Alignment.ALIGN_NORMAL,
                    1.0f, 0.0f, false);
        }
        return staticLayout;
    }


    /**
     * 获取所有图片的高度
     *
     * @param imageDataList
     * @return
     */
    private static int getImgTotalHeight(List<ImageData> imageDataList) {
        int imgTotalHeight = 0;
        for (ImageData imageData : imageDataList) {
            imgTotalHeight = (int) (imgTotalHeight + imageData.getDrawRect().height()) + imageData.getRemarkHeight();
        }
        return imgTotalHeight;
    }

    /**
     * 获取所有图片的区域
     *
     * @param view
     * @return
     */
    private RectF getTotalPicBgRect(View view) {
        int outWidth = view.getWidth();
        int bgWidth = (int) (IMG_TOTAL_WIDTH_RATION * outWidth);
        int imgViewWidth = (int) (IMG_WIDTH_RATION * outWidth);        //图片宽度
        //外框和内框的差值的一半
        int deltaValue = (bgWidth - imgViewWidth) / 2;

        //所有图片的高度
        int imgTotalHeight = getImgTotalHeight(imageDataList);
        if (imgTotalHeight > 0) {
            // Panel height is one spacing above each picture plus one at the end, plus all
            // pictures and remarks. For two pictures of 593 px with no remarks and spacing s, it
            // is 3s + 1186.
            int bgHeight_1 = imageDataList.size() * deltaValue + deltaValue + imgTotalHeight;
            RectF r = new RectF();
            r.left = (outWidth - bgWidth) / 2;
            r.right = outWidth - (r.left);
            r.top = view.getTop() + DensityUtil.dip2px(BG_TOP_MARGIN);
            r.bottom = r.top + bgHeight_1;
            return r;
        }
        return null;
    }

    @Override
    public void layout(View view, int l, int t, int r, int b) {
        int outWidth = view.getWidth();
        int bgWidth = (int) (IMG_TOTAL_WIDTH_RATION * outWidth);
        int imgViewWidth = (int) (IMG_WIDTH_RATION * outWidth);        //图片宽度
        //外框和内框的差值的一半
        int deltaValue = (bgWidth - imgViewWidth) / 2;
        //拼图背景
        RectF bgRectF = getExpectedBgRectF(view);
        // Each picture is inset by one spacing from the left and right of the expected panel. Its
        // top is the previous bottom plus one spacing plus the previous picture's remark height,
        // and the height set by measure is kept.
        float leftAndRightGap = deltaValue;
        float topGap = bgRectF.top;
        int imgSpanGap = 0;
        //摆放图片位置
        for (ImageData imageData : imageDataList) {
            RectF drawRect = imageData.getDrawRect();
            float imgHeight = drawRect.height();
            drawRect.left = bgRectF.left + leftAndRightGap;
            drawRect.right = bgRectF.right - leftAndRightGap;
            drawRect.top = topGap + leftAndRightGap + imgSpanGap;
            drawRect.bottom = drawRect.top + imgHeight;
            // ImageData初始化
            RectF bgRectF_1 = imageData.getBgRectF();
            bgRectF_1.set(drawRect);

            //保留底部间隔坐标位置
            imgSpanGap = imageData.getRemarkHeight();
            topGap = drawRect.bottom;
        }
    }

    /**
     * 获取图片缩放的效果
     *
     * @param imageData
     * @param maxWidth
     * @param expectedSize
     */
    private void getImgZoomSize(ImageData imageData, int maxWidth, int[] expectedSize) {
        int imgWidth = imageData.getImgWidth();
        int imgHeight = imageData.getImgHeight();
        float heightRatio = imgWidth / (float) imgHeight;
        //获取缩放大小
        if (imgWidth > maxWidth) {
            expectedSize[0] = maxWidth;
            expectedSize[1] = (int) (maxWidth / heightRatio);
        } else if (imgWidth == maxWidth) {
            expectedSize[0] = imgWidth;
            expectedSize[1] = imgHeight;
        } else {
            expectedSize[0] = maxWidth;
            expectedSize[1] = (int) (maxWidth / (float) imgWidth * imgHeight);
        }
    }

    @Override
    public void measure(View view, int widthMeasureSpec, int heightMeasureSpec, int[] measureSize) {
        int mWidthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int mHeightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // The width comes from the view's current measured width, not from widthMeasureSpec.
        int mWidth = view.getMeasuredWidth();
        int mHeight = view.getMeasuredHeight();

        int outWidth = mWidth;
        int imgViewWidth = (int) (IMG_WIDTH_RATION * outWidth);        //图片宽度

        //所有图片高度加起来
        int measuredHeight = 0;
        //外框和内框的差值的一半
        int imgSpace = (int) (IMG_TOTAL_WIDTH_RATION * outWidth) - (int) (IMG_WIDTH_RATION * outWidth);
        // Spacing is half the gap between the panel width and the picture width, each truncated to
        // int before subtracting.
        imgSpace = imgSpace / 2;
        int[] expectedSize = new int[2];
        for (ImageData imageData : imageDataList) {
            getImgZoomSize(imageData, imgViewWidth, expectedSize);
            imageData.getDrawRect().set(0, 0, expectedSize[0], expectedSize[1]);
            measuredHeight += expectedSize[1];
            measuredHeight += calculatePicRemarkHeight(imageData, imgViewWidth, imgSpace);
        }
        // Adds one spacing per picture plus one more and both margins converted from dp; a total
        // below viewDefaultHeight is raised to it.
        measuredHeight += (imageDataList.size() + 1) * imgSpace + DensityUtil.dip2px(BG_TOP_MARGIN) + DensityUtil.dip2px(BG_BOTTOM_MARGIN);
        if (measuredHeight < viewDefaultHeight) {
            measuredHeight = viewDefaultHeight;
        }

        // The computed height is reported only when the height mode is not EXACTLY; otherwise the
        // view's current measured height is kept. Both specs keep their incoming modes.
        if (mHeightMode != View.MeasureSpec.EXACTLY) {
            measureSize[0] = View.MeasureSpec.makeMeasureSpec(mWidth, mWidthMode);
            measureSize[1] = View.MeasureSpec.makeMeasureSpec(measuredHeight, mHeightMode);
        } else {
            measureSize[0] = View.MeasureSpec.makeMeasureSpec(mWidth, mWidthMode);
            measureSize[1] = View.MeasureSpec.makeMeasureSpec(mHeight, mHeightMode);
        }
    }

}
