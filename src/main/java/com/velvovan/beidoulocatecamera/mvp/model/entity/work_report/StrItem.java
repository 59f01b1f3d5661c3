/*
 * Text form entry holding an optional key prefix, a value, a default and a maximum length; maxLen
 * is only stored and read back here.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

/**
 * 字符串
 */
public class StrItem extends BaseItem {

    //key字段
    private String keyStr;
    //value 字段
    private String valueStr;
    //字符串最大长度
    private int maxLen;
    //默认值
    private String defaultStr;

    public String getKeyStr() {
        return keyStr;
    }

    public String getValueStr() {
        return valueStr;
    }

    public int getMaxLen() {
        return maxLen;
    }

    public String getDefaultStr() {
        return defaultStr;
    }

    public StrItem(String title) {
        super(title);
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    public void setMaxLen(int maxLen) {
        this.maxLen = maxLen;
    }

    public void setDefaultStr(String defaultStr) {
        this.defaultStr = defaultStr;
    }

    @Override
    public String getKeyValue() {
        // With no key, the value alone is returned. With a key and a null value, Java
        // concatenation gives the key followed by the text null.
        if (keyStr == null) {
            return valueStr;
        } else {
            return keyStr + valueStr;
        }
    }

    @Override
    public String getValueOrDefault() {
        // Prefers the value, then the default, and returns null when both are unset.
        if (valueStr != null) {
            return valueStr;
        } else if (defaultStr != null) {
            return defaultStr;
        }
        return null;
    }
}
