/*
 * A view that paints a background and border, an optional head section, and a set of images from a
 * BasePicDraw, which also decides the view's measured size and lays out the images. Each ACTION_UP
 * is checked in order against the head strip at the top, then any open dialog of the selected
 * image, then the images themselves. mClickImg holds the one selected image and is kept in step
 * with that image's select flag. A tap below the head strip reads mPicDraw without a null check,
 * so a pic draw has to be set before then.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velvovan.beidoulocatecamera.app.utils.watermask.DensityUtil;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.BaseEditDialogDraw;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.BasePicDraw;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.HeadDraw;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.ImageData;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.OtherDraw;

import java.util.List;

/**
 * 绘制头部信息和拼接图片
 */
public class ImgMosaicView extends View {
    private HeadDraw mHeadDraw;//头部绘制
    private BasePicDraw mPicDraw;//图片绘制

    private OtherDraw mOtherDraw;//背景和边框绘制
    private Paint mPaint;
    /**
     * Filled by mPicDraw.measure as {width, height}.
     */
    private int[] mMeasureSize = new int[2];

    /**
     * The selected image, or null when none is selected; clearing it also clears the image's
     * select flag.
     */
    private ImageData mClickImg;

    private OnHeadClickListener mHeadClickListener;

    public ImgMosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    /**
     * Where the last ACTION_UP happened, in the view's own coordinates; the tap checks read these
     * fields instead of taking parameters.
     */
    private float upX, upY;

    /**
     * With nothing selected, a tap on an image selects it. With an image selected, a tap on
     * another image moves the selection there, and a tap on the same image or on empty space
     * clears it.
     */
    private void click() {
        ImageData img = getClickImageData(mPicDraw.getImageDataList(), upX, upY);
        if (mClickImg == null) {
            if (img != null) {
                mClickImg = img;
                mClickImg.setSelect(true);
                invalidate();
            }
        } else {
            mClickImg.setSelect(false);
            if (img != null && img != mClickImg) {
                img.setSelect(true);
                mClickImg = img;
                invalidate();
            } else {
                mClickImg = null;
                invalidate();
            }
        }

    }

    /**
     * Returns the first image in list order whose background rect holds the point, so where images
     * overlap the earlier one wins; returns null on a miss.
     */
    private ImageData getClickImageData(List<ImageData> imageDataList, float upX, float upY) {
        for (ImageData data : imageDataList) {
            if (data.getBgRectF().contains(upX, upY))
                return data;
        }
        return null;
    }

    private void initData() {
        mPaint = new Paint();
        mOtherDraw = new OtherDraw();
    }

    private boolean isClickHead() {
        // The head area is taken as the top 100 dp of the view, converted to pixels; upX and upY
        // are the view's own coordinates.
        return (upX >= 0 && upX < getWidth() && upY >= 0 && upY < DensityUtil.dip2px(BasePicDraw.BG_TOP_MARGIN));
    }

    /**
     * Called only while an image is selected, so mClickImg is not null here. The selection is
     * cleared before the listener runs, and the listener gets the image that had been selected.
     */
    private boolean isDialogConsumeEvent() {
        final BaseEditDialogDraw dialogDraw = mPicDraw.getDialogDraw();
        if (BaseEditDialogDraw.isClickDialog(dialogDraw, upX, upY)) {
            if (dialogDraw.getDialogListener() != null) {


                final ImageData img = mClickImg;
                //点击事件
                mClickImg.setSelect(false);
                mClickImg = null;
                dialogDraw.getDialogListener()
                        .onClick(img, upX, upY);

                return true;
            }
        }
        return false;
    }

    private void notifyHeadClick() {
        if (mHeadClickListener != null) {
            mHeadClickListener.onClickHead();
        }
    }

    /**
     * Redraws only if something was actually selected.
     */
    public void clearSelectAndreDraw() {
        if (mClickImg != null) {
            mClickImg.setSelect(false);
            mClickImg = null;
            invalidate();
        }
    }

    public void clearViewBg() {
        mOtherDraw.clearBg();
    }

    public HeadDraw getHeadDraw() {
        return mHeadDraw;
    }

    public BasePicDraw getPicDraw() {
        return mPicDraw;
    }

    /**
     * An image counts as showing its dialog only while it is both held and flagged as selected.
     */
    public boolean isShowDialog() {
        return mClickImg != null && mClickImg.isSelect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Things drawn later cover earlier ones: background, then border, then head, then images.
        mOtherDraw.drawViewBg(this, canvas, mPaint);
        mOtherDraw.drawBorder(this, canvas, mPaint);

        if (mHeadDraw != null) {
            mHeadDraw.draw(this, canvas, mPaint);
        }
        if (mPicDraw != null) {
            mPicDraw.draw(this, canvas, mPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mPicDraw != null) {
            // The pic draw gets this view's bounds in parent coordinates.
            mPicDraw.layout(this, left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mPicDraw != null) {
            // The size computed by the pic draw replaces the default result; with no pic draw, the
            // size from super.onMeasure stays.
            mPicDraw.measure(this, widthMeasureSpec, heightMeasureSpec, mMeasureSize);
            setMeasuredDimension(mMeasureSize[0], mMeasureSize[1]);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is not masked, so pointer-down and pointer-up events of multi-touch fall
        // through to the default handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Taking the DOWN is what lets this view receive the matching UP.
                return true;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();

                if (isClickHead()) {

                    // With an image selected, a tap on the head only clears the selection; the
                    // head listener fires only when nothing is selected.
                    if (isShowDialog()) {
                        clearSelectAndreDraw();
                    } else {
                        notifyHeadClick();
                    }

                    return true;
                }

                // A tap on a dialog button ends here, so the image under the tap is not selected.
                if (isShowDialog()) {
                    if (isDialogConsumeEvent()) {
                        return true;
                    }

                }


                click();

                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture also drops the selection.
                clearSelectAndreDraw();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 重新绘制
     */
    public void reDraw() {
        invalidate();
    }

    /**
     * 重新测量并绘制
     */
    public void reMeasureAndDraw() {
        // The layout pass picks up a size change from the pic draw; on API 16 and up, the redraw
        // is then posted for the next animation frame.
        requestLayout();
        if (Build.VERSION.SDK_INT >= 16) {
            postInvalidateOnAnimation();
        } else {
            postInvalidate();
        }
    }

    public void setHeadClickListener(OnHeadClickListener listener) {
        mHeadClickListener = listener;
    }

    public void setHeadDraw(HeadDraw headDraw) {
        mHeadDraw = headDraw;
    }

    public void setPicDraw(BasePicDraw basePicDraw) {
        mPicDraw = basePicDraw;
        // The old selection belongs to the previous pic draw, so it is cleared. Remeasuring is
        // posted so it runs after the current call returns.
        mPicDraw.initData();
        if (mClickImg != null) {
            mClickImg.setSelect(false);
            mClickImg = null;
        }
        post(this::reMeasureAndDraw);
    }

    public interface OnHeadClickListener {
        void onClickHead();
    }
}
