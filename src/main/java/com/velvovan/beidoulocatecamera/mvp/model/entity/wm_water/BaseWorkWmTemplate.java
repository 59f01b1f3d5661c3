/*
 * Common base for watermark templates: it holds the item list that subclasses fill and serialize,
 * and the callback that receives their built views. A caller sets the callback, loads items fresh
 * through setExif or from the saved file through setDeserialize, then calls parsingTemplate. Item
 * codes are written to every item at once and read back from the first item.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water;

import android.content.Context;

import com.velvovan.beidoulocatecamera.app.utils.filter.FileUtil;
import com.velvovan.beidoulocatecamera.app.utils.filter.ValidateUtils;
import com.velvovan.beidoulocatecamera.mvp.model.entity.other.WorkWmExif;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.BaseWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.SpecialWorkWmItem;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseWorkWmTemplate implements Serializable {

    /**
     * Transient, so it is not stored with the template and must be set again after loading.
     */
    transient WorkWmParsingResult mWorkWmParsingResult;
    List<BaseWmItem> wmItemList;

    public BaseWorkWmTemplate setExif(WorkWmExif exif) {
        loadBaseItemList(exif); // 此处设置即时数据
        return this;
    }

    public abstract void loadBaseItemList(WorkWmExif exif);

    public abstract SpecialWorkWmItem getSpecialWmItem();

    public abstract void saveSerialize();

    public abstract BaseWorkWmTemplate fromFileGetDeserializeBean();

    /**
     * Codes are reset to 0 on the current items, then the stored list is adopted. If nothing is
     * stored or ValidateUtils.isNull rejects the stored list, defaults are built from an empty
     * exif.
     */
    public BaseWorkWmTemplate setDeserialize() {
        setWmItemCode(0);
        BaseWorkWmTemplate template = fromFileGetDeserializeBean();
        if (template == null || ValidateUtils.isNull(template.getWmItemList())) {
            loadBaseItemList(new WorkWmExif());
        } else {
            wmItemList = template.getWmItemList();
        }
        return this;
    }

    File getTargetFile(String fileName) {
        String wmConfigDir = FileUtil.getAppCacheDir();
        return new File(wmConfigDir, fileName);
    }

    public void setWorkWmParsingResult(WorkWmParsingResult workWmParsingResult) {
        this.mWorkWmParsingResult = workWmParsingResult;
    }

    public abstract String getTitle();

    public abstract void parsingTemplate(Context context);

    /**
     * The loop returns on its first pass, so the result is the first item's code, or defValue when
     * the list is null or judged empty.
     */
    public int getWmItemCode(int defValue) {
        if (ValidateUtils.isNotNull(wmItemList)) {
            for (BaseWmItem item : wmItemList) {
                return item.getCode();
            }
        }
        return defValue;
    }

    public void setWmItemCode(int code) {
        if (ValidateUtils.isNotNull(wmItemList)) {
            for (BaseWmItem item : wmItemList) {
                item.setCode(code);
            }
        }
    }

    /**
     * 不会为null
     */
    public List<BaseWmItem> getWmItemList() {
        // Returns the live list, so callers' changes reach the template; a null list yields a new
        // empty list that is not kept.
        return wmItemList == null ? new ArrayList<>() : wmItemList;
    }

}
