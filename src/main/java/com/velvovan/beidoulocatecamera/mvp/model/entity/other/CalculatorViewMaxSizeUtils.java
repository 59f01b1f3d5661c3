/*
 * Computes the size at which a source image fits a display area. The area is given through
 * setMaxShowSize and the source through setSrcSize, which both return this for chaining and must
 * be called before either getter. Both getters shrink an oversized source by scaling width first,
 * then height, and then call themselves again on the reduced size. Because they overwrite srcWidth
 * and srcHeight, a later call works on the shrunk values.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.other;

import com.velvovan.beidoulocatecamera.mvp.model.entity.tuple.TwoTuple;

/**
 * 计算 view 能够显示的最大的尺寸
 */

public class CalculatorViewMaxSizeUtils {
    private int paramsWidth;
    private int paramsHeight;
    private int srcWidth;
    private int srcHeight;

    public CalculatorViewMaxSizeUtils() {

    }

    public CalculatorViewMaxSizeUtils setMaxShowSize(int paramsWidth, int paramsHeight) {
        this.paramsWidth = paramsWidth;
        this.paramsHeight = paramsHeight;
        return this;
    }

    public CalculatorViewMaxSizeUtils setSrcSize(int srcWidth, int srcHeight) {
        this.srcWidth = srcWidth;
        this.srcHeight = srcHeight;
        return this;
    }

    /**
     * Returns the source size unchanged when it fits, never enlarging it. Example: area 100x100
     * and source 400x200 give a width scale of 0.25 and so 100x50, the height then fits, and the
     * recursive call returns 100x50.
     */
    public TwoTuple<Integer,Integer>  getWmBitmapShowSize(){
        //展示水印图片，
        //如果显示空间宽度大于等于原图宽度和高度，那么直接按照原图显示
        if (paramsWidth >= srcWidth && paramsHeight >= srcHeight) {
            return new TwoTuple<>(srcWidth,srcHeight);
        } else{
            //如果原图宽度超过显示空间，则改变原图大小（缩小到适合显示的大小）
            if(srcWidth > paramsWidth){
                float scale = (float) (paramsWidth * 1.0d / srcWidth);
                srcWidth = (int) (srcWidth * scale);
                srcHeight = (int) (srcHeight * scale);
            }
            //如果原图高度超过显示空间，则改变原图大小（缩小到适合显示的大小）
            if(srcHeight > paramsHeight){
                float scale = (float) (paramsHeight * 1.0d / srcHeight);
                srcWidth = (int) (srcWidth * scale);
                srcHeight = (int) (srcHeight * scale);
            }
            return getWmBitmapShowSize();
        }
    }

    /**
     * Square sources always take paramsWidth for both sides. A source that fits is scaled up to
     * the area width unless that makes it too tall, in which case the original size is kept: area
     * 100x200 with source 50x80 gives 100x160, while 50x150 would reach 100x300 and so stays
     * 50x150.
     */
    public TwoTuple<Integer,Integer> getViewShowSize(){
        //宽高相等时按显示空间宽度显示为正方形；
        //原图能完全放入显示空间时，按宽度比例放大，放大后高度超出则按原图显示
        if(srcWidth==srcHeight){
            return new TwoTuple<>(paramsWidth,paramsWidth);
        }else if(paramsWidth >= srcWidth && paramsHeight>= srcHeight){

            float scale = (float) (paramsWidth * 1.0 / srcWidth);

            int wight = (int) (srcWidth*scale);
            int height = (int) (srcHeight*scale);
            if (height>paramsHeight){
                return  new TwoTuple<>(srcWidth,srcHeight);
            }else{
                return  new TwoTuple<>(wight,height);
            }

        } else{
            //如果原图宽度超过显示空间，则改变原图大小（缩小到适合显示的大小）
            if(srcWidth > paramsWidth){
                float scale = (float) (paramsWidth * 1.0d / srcWidth);
                srcWidth = (int) (srcWidth * scale);
                srcHeight = (int) (srcHeight * scale);
            }
            //如果原图高度超过显示空间，则改变原图大小（缩小到适合显示的大小）
            if(srcHeight > paramsHeight){
                float scale = (float) (paramsHeight * 1.0d / srcHeight);
                srcWidth = (int) (srcWidth * scale);
                srcHeight = (int) (srcHeight * scale);
            }
            return getViewShowSize();
        }
    }
}
