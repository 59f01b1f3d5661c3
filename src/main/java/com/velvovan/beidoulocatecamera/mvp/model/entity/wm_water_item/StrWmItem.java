/*
 * Free-text watermark entry whose rendered value is the stored text, prefixed by the inherited
 * title through getWmKvStr; no method of this class checks maxLen against the text. Serialization
 * writes maxLen and the text through WorkWmItemRw whatever the code is.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class StrWmItem extends BaseWmItem<String>{
    private int maxLen;
    private String value;//当前的值
    public StrWmItem(String itemKey) {
        super(itemKey);
    }

    public StrWmItem(String itemKey,String itemDefaultValue) {
        super(itemKey,itemDefaultValue);
    }

    /**
     * A null value is written as null but read back as an empty string, because WorkWmItemRw
     * converts null objects to "".
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        WorkWmItemRw.readValue(in, this,code);
    }


    private void writeObject(ObjectOutputStream oos) throws IOException {
        WorkWmItemRw.writeValue(oos, this,code);
    }

    public int getMaxLen() {
        return maxLen;
    }

    @Override
    public String getPreviewValue() {
        return   value;
    }

    @Override
    public String getTitleAndValue() {
        return getWmKvStr(baseTitle,value);
    }

    @Override
    public void loadWmValues(List<String> list) {
        list.add(getTitleAndValue());
    }

    public void setMaxLen(int maxLen) {
        this.maxLen = maxLen;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
