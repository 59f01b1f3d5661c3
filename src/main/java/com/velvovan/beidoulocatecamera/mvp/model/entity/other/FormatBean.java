/*
 * Pairs a format value of type T with a selection flag, which is false until setSelect is called,
 * and an optional preview string that stays null unless given. The class is Serializable, but
 * serializing throws NotSerializableException at runtime if the stored T value is not itself
 * serializable.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.other;

import java.io.Serializable;

public class FormatBean<T> implements Serializable{
    private T format;
    private boolean isSelect;
    private String previewValue;

    public FormatBean() {
    }

    public FormatBean(T format) {
        this.format = format;
    }

    public FormatBean(T format, String previewValue) {
        this.format = format;
        this.previewValue = previewValue;
    }

    public T getFormat() {
        return format;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getPreviewValue() {
        return previewValue;
    }

    public void setFormat(T format) {
        this.format = format;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setPreviewValue(String previewValue) {
        this.previewValue = previewValue;
    }
}
