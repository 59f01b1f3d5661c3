/*
 * Date form entry holding a key prefix and a value string; when no value is set, today's date is
 * used in its place.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间item
 */
public class TimeItem extends BaseItem {
    /**
     * key部分字符串
     */
    private String keyStr;
    /**
     * value部分字符串
     */
    private String valueStr;

    public String getValueStr() {
        return valueStr;
    }

    public TimeItem(String title) {
        super(title);
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    @Override
    public String getKeyValue() {
        // Plain concatenation, so a null key or value shows up as the text null.
        return keyStr + valueStr;
    }

    public String getKeyStr() {
        return keyStr;
    }

    @Override
    public String getValueOrDefault() {
        if (this.valueStr == null) {
            // The date is formatted on each call as year.month.day with a four-digit year. It is
            // not stored, so valueStr stays null.
            DateFormat df = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            return df.format(new Date());
        }
        return valueStr;
    }
}
