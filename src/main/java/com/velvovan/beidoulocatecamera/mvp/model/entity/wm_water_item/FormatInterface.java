/*
 * Contract for items whose rendering format is picked from a list of rendered samples and then
 * stored.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item;

import com.velvovan.beidoulocatecamera.mvp.model.entity.other.FormatBean;

import java.util.List;

/**支持预览值*/
public interface FormatInterface<T> {
    void getPreviewFormats(List<FormatBean> list);
    void markUseFormat(List<FormatBean> list);
    void setFormat(FormatBean<T> format);
}
