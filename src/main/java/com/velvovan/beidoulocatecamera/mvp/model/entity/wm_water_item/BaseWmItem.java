/*
 * Abstract base for one watermark entry. It holds the key, default value, title, the selection and
 * final flags, and the switch code, and it leaves rendering to subclasses through
 * getTitleAndValue, getPreviewValue and loadWmValues. Subclasses build their output by passing the
 * title and their rendered value to getWmKvStr. Its own fields go through default serialization,
 * so they are restored before a subclass's readObject runs, and the subclass can branch on code
 * there.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item;

import com.velvovan.beidoulocatecamera.app.utils.filter.ValidateUtils;

import java.io.Serializable;
import java.util.List;

public abstract class BaseWmItem<T> implements Serializable {
    protected int id;//按钮的id
    protected String itemKey;//对应一个固定的Key
    protected String itemDefaultValue;//第一次配置的值
    protected boolean isFinal;//当前是最后一项按钮
    /**
     * Starts true, so a newly built item counts as selected until setSelect(false) is called.
     */
    protected boolean isSelect=true;//是否选中
    protected int code;//切换类型,0:第一次配置(还没有实例化时)，1：切换模板时(实例化后)，2：切换设备时(实例化后)

    protected String baseTitle;

    public BaseWmItem(String itemKey) {
        this.itemKey = itemKey;
    }
    public BaseWmItem(String itemKey,String itemDefaultValue) {
        this.itemKey = itemKey;
        this.itemDefaultValue=itemDefaultValue;
    }
    public String getBaseTitle() {
        return baseTitle;
    }
    public int getCode() {
        return code;
    }
    public int getId() {
        return id;
    }
    public String getItemDefaultValue() {
        return itemDefaultValue;
    }
    public String getItemKey() {
        return itemKey;
    }

    /**
     * Joins title and value with no separator between them, so any separator must already be part
     * of the title; the trim only removes whitespace at the two ends of the joined text.
     */
    protected String getWmKvStr(String k, String v){
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append(ValidateUtils.getStr(k)).append(ValidateUtils.getStr(v));
        return stringBuilder.toString().trim();
    }
    public boolean isFinal() {
        return isFinal;
    }
    public boolean isSelect() {
        return isSelect;
    }
    public void setBaseTitle(String baseTitle) {
        this.baseTitle = baseTitle;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setFinal(boolean aFinal) {
        isFinal = aFinal;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setItemDefaultValue(String itemDefaultValue) {
        this.itemDefaultValue = itemDefaultValue;
    }
    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }
    public void setSelect(boolean select) {
        isSelect = select;
    }
    /**获取水印结果*/
    public abstract T getTitleAndValue();
    /**只获取预览值*/
    public abstract String getPreviewValue();
    public abstract void loadWmValues(List<String> list);
}
