/*
 * Holds an azimuth watermark entry as text, filled from a GaodeData snapshot by setGaodeValue.
 * getTitleAndValue pairs baseTitle with the azimuth through getWmKvStr, or with itemDefaultValue
 * while nothing is set. loadWmValues adds that single line to the caller's list.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs;

import com.velvovan.beidoulocatecamera.mvp.model.entity.other.GaodeData;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.WorkWmItemRw;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class AzimuthWmItem extends BaseGaodeWmItem<String> {

    private String azimuth;

    public AzimuthWmItem(String itemKey, String itemDefaultValue) {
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

    public String getAzimuth() {
        return azimuth;
    }

    public void setAzimuth(String azimuth) {
        this.azimuth = azimuth;
    }

    @Override
    public String getPreviewValue() {
        // String.valueOf on a null String yields the text "null", so an unset azimuth previews as
        // that word rather than as null.
        return String.valueOf(azimuth);
    }

    @Override
    public void setGaodeValue(GaodeData gaodeData) {
        this.azimuth = String.valueOf(gaodeData.getAzimuth());
    }

    @Override
    public String getTitleAndValue() {
        // The field is checked for null before getPreviewValue is called, so an unset azimuth
        // shows itemDefaultValue instead of the text "null".
        return getWmKvStr(baseTitle, azimuth == null ? itemDefaultValue : getPreviewValue());
    }

    @Override
    public void loadWmValues(List<String> wmTexts) {
        wmTexts.add(getTitleAndValue());
    }
}
