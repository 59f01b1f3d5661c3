/*
 * Holds one report photo and its layout state: the bitmap and its full-size rect, the draw rect
 * the grids size and position, and the tile background rect. It also keeps a selection flag and a
 * remark with its text layout. The grid layouts mutate the rects returned by the getters in place.
 * Parcelling carries the three rects, left, top, remark and path. The bitmap, selection, remark
 * height and StaticLayout are not written, so they come back null, false or 0.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.StaticLayout;

/**
 *
 *           图片数据
 */
public class ImageData implements Parcelable {

    /**
     * Matches the bitmap's full size from (0,0), and is zeroed when there is no bitmap.
     */
    private RectF oriRect = new RectF();

    /**
     * Sized by a grid's measure and moved by its layout; getDrawRect hands out this same object.
     */
    private RectF drawRect = new RectF();

    private boolean isSelect;

    private String remark;

    private int remarkHeight;

    //绘制备注
    private StaticLayout staticLayout;

    private Bitmap bitmap;

    private int left;

    private int top;

    private String picPath;

    //矩形高亮背景
    private RectF bgRectF = new RectF();

    public ImageData(String picPath) {
        this.picPath = picPath;
    }

    /**
     * initBitmap must not be null, since its width and height are read at once.
     */
    public ImageData(String picPath, Bitmap initBitmap) {
        this.picPath = picPath;
        this.bitmap = initBitmap;

        oriRect.set(0,0,bitmap.getWidth(),bitmap.getHeight());
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRemarkHeight() {
        return remarkHeight;
    }

    public void setRemarkHeight(int remarkHeight) {
        this.remarkHeight = remarkHeight;
    }

    public StaticLayout getStaticLayout() {
        return staticLayout;
    }

    public void setStaticLayout(StaticLayout staticLayout) {
        this.staticLayout = staticLayout;
    }

    /**
     * Keeps oriRect in step with the new bitmap; null gives an empty rect.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;

        if (bitmap != null) {
            oriRect.set(0,0,bitmap.getWidth(),bitmap.getHeight());
        } else {
            oriRect.set(0,0,0,0);
        }


    }

    /**
     * Reads the bitmap directly, so with no bitmap, after release or after unparcelling, this
     * throws a NullPointerException.
     */
    public int getImgWidth() {
        return bitmap.getWidth();
    }

    public int getImgHeight() {
        return  bitmap.getHeight();
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getLeft() {
        return left;
    }



    public void setTop(int top) {
        this.top = top;
    }

    public int getTop() {
        return top;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public RectF getOriRect() {
        return oriRect;
    }

    /**
     * Replaces the held object; later layouts mutate whichever RectF is held, so a rect shared
     * with another item would move with it.
     */
    public void setDrawRect(RectF drawRect) {
        this.drawRect = drawRect;
    }

    public RectF getDrawRect() {
        return drawRect;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setBgRectF(RectF bgRectF) {
        this.bgRectF = bgRectF;
    }

    public RectF getBgRectF() {
        return bgRectF;
    }

    /**
     *  释放
     *
     * */
    public void release() {
        // The bitmap is recycled, so it must not be drawn afterwards; bgRectF keeps its last tile
        // position.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }

        oriRect.set(0,0,0,0);
        drawRect.set(0,0,0,0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor exactly.
        dest.writeParcelable(this.oriRect, flags);
        dest.writeParcelable(this.drawRect, flags);
        dest.writeInt(this.left);
        dest.writeInt(this.top);
        dest.writeString(this.remark);
        dest.writeString(this.picPath);
        dest.writeParcelable(this.bgRectF, flags);
    }

    /**
     * The bitmap is not restored here, so getImgWidth throws until setBitmap is called.
     */
    protected ImageData(Parcel in) {
        this.oriRect = in.readParcelable(RectF.class.getClassLoader());
        this.drawRect = in.readParcelable(RectF.class.getClassLoader());
        this.left = in.readInt();
        this.top = in.readInt();
        this.remark = in.readString();
        this.picPath = in.readString();
        this.bgRectF = in.readParcelable(RectF.class.getClassLoader());
    }

    public static final Parcelable.Creator<ImageData> CREATOR = new Parcelable.Creator<ImageData>() {
        @Override
        public ImageData createFromParcel(Parcel source) {
            return new ImageData(source);
        }

        @Override
        public ImageData[] newArray(int size) {
            return new ImageData[size];
        }
    };
}
