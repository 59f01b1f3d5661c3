/*
 * Holds one entry in a list of template choices: a preview image resource, a display name, enabled
 * and selected flags, and the template it stands for. The name is copied from the template's
 * getTitle when the entry is built.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water;

public class WorkWmPreview {

    private int imageResId;
    protected boolean isSelect;
    private String wmName;
    /**
     * Entries are enabled unless the three-argument constructor says otherwise, and isSelect
     * starts false.
     */
    private boolean isEnable = true;

    private BaseWorkWmTemplate workWm;

    public WorkWmPreview(int imageResId, BaseWorkWmTemplate workWm) {
        this.imageResId = imageResId;
        // The title is copied once here, so a later setWmName changes only this entry and not the
        // template.
        this.wmName = workWm.getTitle();
        this.workWm = workWm;
    }

    public WorkWmPreview(int imageResId, boolean isEnable, BaseWorkWmTemplate workWm) {
        this.imageResId = imageResId;
        this.wmName = workWm.getTitle();
        this.workWm = workWm;
        this.isEnable = isEnable;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getWmName() {
        return wmName;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public BaseWorkWmTemplate getWorkWm() {
        return workWm;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setWmName(String wmName) {
        this.wmName = wmName;
    }

    /**
     * Replacing the template does not refresh wmName, which keeps the old title until setWmName is
     * called.
     */
    public void setWorkWm(BaseWorkWmTemplate workWm) {
        this.workWm = workWm;
    }
}
