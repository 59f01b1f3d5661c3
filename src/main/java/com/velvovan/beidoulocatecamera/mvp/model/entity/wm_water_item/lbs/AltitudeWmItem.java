/*
 * Holds an altitude watermark entry as text. setGaodeValue copies the altitude out of a GaodeData
 * snapshot. getTitleAndValue pairs baseTitle with that text through getWmKvStr, using
 * itemDefaultValue while the field is still null. loadWmValues appends that one line to the
 * caller's list.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs;

import com.velvovan.beidoulocatecamera.mvp.model.entity.other.GaodeData;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.WorkWmItemRw;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class AltitudeWmItem extends BaseGaodeWmItem<String> {

    private String altitude;

    public AltitudeWmItem(String itemKey, String itemDefaultValue) {
        super(itemKey, itemDefaultValue);
    }

    /**
     * Java serialization calls these private hooks for this class, and both hand the work to
     * WorkWmItemRw along with the inherited code, so reading must mirror writing.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        WorkWmItemRw.readValue(in, this, code);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        WorkWmItemRw.writeValue(out, this, code);
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    @Override
    public String getPreviewValue() {
        // Returns the raw field, which can be null before any value is set, unlike
        // getTitleAndValue, which substitutes the default.
        return altitude;
    }

    @Override
    public void setGaodeValue(GaodeData gaodeData) {
        // String.valueOf turns whatever getAltitude returns into the stored text.
        this.altitude = String.valueOf(gaodeData.getAltitude());
    }

    @Override
    public String getTitleAndValue() {
        return getWmKvStr(baseTitle, altitude == null ? itemDefaultValue : altitude);
    }

    @Override
    public void loadWmValues(List<String> wmTexts) {
        wmTexts.add(getTitleAndValue());
    }
}
