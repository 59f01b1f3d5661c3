/*
 * Holds a place-name watermark entry, copied from a GaodeData snapshot by setGaodeValue or set
 * directly through setPlace. getTitleAndValue pairs baseTitle with the place through getWmKvStr,
 * substituting itemDefaultValue while the place is null. loadWmValues appends that one line.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs;

import com.velvovan.beidoulocatecamera.mvp.model.entity.other.GaodeData;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.WorkWmItemRw;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class PlaceWmItem extends BaseGaodeWmItem<String> {

    private String place;

    public PlaceWmItem(String itemKey, String itemDefaultValue) {
        super(itemKey, itemDefaultValue);
    }

    /**
     * Serialization hooks that delegate both directions to WorkWmItemRw with the inherited code.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        WorkWmItemRw.readValue(in, this, code);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        WorkWmItemRw.writeValue(out, this, code);
    }

    public void setPlace(String place) {
        this.place = place;
    }

    @Override
    public String getPreviewValue() {
        // Returns the raw field, so the preview is null until a place is set, while
        // getTitleAndValue falls back to the default.
        return place;
    }

    @Override
    public String getTitleAndValue() {
        return getWmKvStr(baseTitle, place == null ? itemDefaultValue : place);
    }

    @Override
    public void loadWmValues(List<String> wmTexts) {
        wmTexts.add(getTitleAndValue());
    }

    @Override
    public void setGaodeValue(GaodeData gaodeData) {
        // Overwrites any value given earlier through setPlace, including with null if the snapshot
        // has no place.
        this.place = gaodeData.getPlace();
    }

}
