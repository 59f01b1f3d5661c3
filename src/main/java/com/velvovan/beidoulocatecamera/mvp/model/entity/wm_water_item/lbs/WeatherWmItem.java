/*
 * Holds a weather watermark entry, copied from a GaodeData snapshot by setGaodeValue or set
 * through setWeather. getTitleAndValue combines baseTitle with the weather through getWmKvStr,
 * falling back to itemDefaultValue while the field is null. loadWmValues adds that single line to
 * the list.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs;

import com.velvovan.beidoulocatecamera.mvp.model.entity.other.GaodeData;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.WorkWmItemRw;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class WeatherWmItem extends BaseGaodeWmItem<String> {
    private String weather;

    public WeatherWmItem(String itemKey, String itemDefaultValue) {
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

    @Override
    public String getPreviewValue() {
        // Returns the raw field, which stays null until weather is set, whereas the title text
        // uses the default.
        return weather;
    }

    @Override
    public void loadWmValues(List<String> wmTexts) {
        wmTexts.add(getTitleAndValue());
    }

    @Override
    public void setGaodeValue(GaodeData gaodeData) {
        // Replaces any value set earlier through setWeather with whatever the snapshot holds, null
        // included.
        this.weather = gaodeData.getWeather();
    }

    @Override
    public String getTitleAndValue() {
        return getWmKvStr(baseTitle, weather == null ? itemDefaultValue : weather);
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
}
