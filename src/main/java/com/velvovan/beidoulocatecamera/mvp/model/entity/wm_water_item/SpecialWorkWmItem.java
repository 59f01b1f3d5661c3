/*
 * Plain holder that groups a title string item, a date-and-time item, a date item and two lists of
 * strings for one composed watermark. It has no logic of its own and, unlike the items it holds,
 * is not Serializable.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item;

import java.util.List;

/**用于生成特殊格式文字的类*/
public class SpecialWorkWmItem {
    private StrWmItem titleWmItem;
    private TimeDateWmItem mTimeDateWmItem;
    private DateWmItem mDateWmItem;
    /**
     * Setters keep the caller's list itself and getters hand back that same list, so edits made on
     * either side are shared.
     */
    private List<String> values;
    private List<String> values2;

    public DateWmItem getDateWmItem() {
        return mDateWmItem;
    }

    public TimeDateWmItem getTimeDateWmItem() {
        return mTimeDateWmItem;
    }

    public StrWmItem getTitleWmItem() {
        return titleWmItem;
    }

    public List<String> getValues() {
        return values;
    }

    public List<String> getValues2() {
        return values2;
    }

    public void setDateWmItem(DateWmItem dateWmItem) {
        mDateWmItem = dateWmItem;
    }

    public void setTimeDateWmItem(TimeDateWmItem timeDateWmItem) {
        mTimeDateWmItem = timeDateWmItem;
    }

    public void setTitleWmItem(StrWmItem titleWmItem) {
        this.titleWmItem = titleWmItem;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public void setValues2(List<String> values2) {
        this.values2 = values2;
    }
}
