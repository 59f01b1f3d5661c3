/*
 * Holds one mosaic picture: its bitmap, passed in at construction and replaceable, plus an
 * optional remark text and a flag saying whether that remark is shown. The remark starts null and
 * the flag starts false.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

import android.graphics.Bitmap;

public class PicMosaicBean {
    private Bitmap bitmap;                        //图片
    private String remark;                         //备注
    private boolean isShowRemark;                  //是否显示备注

    public PicMosaicBean(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getRemark() {
        return remark;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isShowRemark() {
        return isShowRemark;
    }

    public void setShowRemark(boolean showRemark) {
        isShowRemark = showRemark;
    }
}
