/*
 * Serializable base for a titled report entry with an optional hint and a selection flag.
 * Subclasses supply getKeyValue and getValueOrDefault for the text they contribute.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

import java.io.Serializable;

public abstract class BaseItem implements Serializable {
    private String title;
    private String hint;
    /**
     * New items start selected until setSelect changes it.
     */
    private boolean isSelect = true;

    public BaseItem(String title) {
        this.title = title;
    }

    public abstract String getKeyValue();

    public abstract String getValueOrDefault();

    public String getHint() {
        return hint;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
