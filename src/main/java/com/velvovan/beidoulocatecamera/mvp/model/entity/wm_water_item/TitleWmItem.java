/*
 * Watermark entry holding a fixed title text. getWmKvStr renders it after the inherited baseTitle,
 * and it is also returned alone as the preview value. Its serialized form matches StrWmItem's:
 * maxLen, then the text, written and read by WorkWmItemRw whatever the code is.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class TitleWmItem extends BaseWmItem<String>{
    private int maxLen;
    private String titleValue;//当前的值
    public TitleWmItem(String itemKey) {
        super(itemKey);
    }

    public TitleWmItem(String itemKey,String itemDefaultValue) {
        super(itemKey,itemDefaultValue);
    }

    /**
     * The TitleWmItem overload is chosen at compile time from the type of this; a null titleValue
     * comes back as an empty string.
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
        return   titleValue;
    }

    @Override
    public String getTitleAndValue() {
        return getWmKvStr(baseTitle,titleValue);
    }

    @Override
    public void loadWmValues(List<String> list) {
        list.add(getTitleAndValue());
    }

    public void setMaxLen(int maxLen) {
        this.maxLen = maxLen;
    }

    public void setTitleValue(String titleValue) {
        this.titleValue = titleValue;
    }
}
