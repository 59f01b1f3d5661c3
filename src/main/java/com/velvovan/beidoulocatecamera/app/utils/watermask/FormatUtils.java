/*
 * Marks which entries in a list of format choices match the format in use, and builds a weekday
 * label. The two marking methods differ only in how they read the format value. One casts it to a
 * string array and compares it element by element; the other casts it to a single string. Each
 * sets the select flag on every item, so entries that do not match are cleared.
 */
package com.velvovan.beidoulocatecamera.app.utils.watermask;

import com.velvovan.beidoulocatecamera.mvp.model.entity.other.FormatBean;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 格式化工具类
 *
 */
public class FormatUtils {

    /**
     * 标记使用了那一种（数组格式）
     */
    public static void markUseFormat(List<FormatBean> itemList, FormatBean content) {

        // Every item's format must be a String array, or the cast throws ClassCastException. Two
        // arrays match only when they have equal length and equal elements in order; two empty
        // arrays leave isNotSelect false, so they are not marked.
        String[] curFormat = (String[]) content.getFormat();
        for (FormatBean item : itemList) {
            String[] format = (String[]) item.getFormat();
            //长度不一样，就说明不一样了
            if (format.length != curFormat.length) {
                item.setSelect(false);
                continue;
            }
            boolean isNotSelect = false;
            for (int i = 0; i < format.length; i++) {
                isNotSelect = format[i].equals(curFormat[i]);
                if (!isNotSelect) break;
            }
            item.setSelect(isNotSelect);
        }
    }

    /**
     * 标记使用了那一种（字符串格式）
     */
    public static void markUseFormat2(List<FormatBean> itemList, FormatBean content) {

        String curFormat = (String) content.getFormat();
        for (FormatBean item : itemList) {
            // Because equals is called on the current format, items with a null format are simply
            // unselected, while a null current format throws.
            item.setSelect(curFormat.equals(item.getFormat()));
        }
    }


    /**
     * 获取星期
     *
     * @param simpleContent 前面的内容
     */
    public static String getWeek(String simpleContent) {
        String week = "";
        Calendar cal = Calendar.getInstance();
        // The weekday is taken in GMT+8 whatever the device zone is. Calendar numbers days from 1
        // for Sunday to 7 for Saturday, so on a Monday a prefix of 星期 returns 星期一; the default
        // case returns an empty string without the prefix.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        switch (String.valueOf(cal.get(Calendar.DAY_OF_WEEK))) {
            case "1":
                week = "天";
                break;
            case "2":
                week = "一";
                break;
            case "3":
                week = "二";
                break;
            case "4":
                week = "三";
                break;
            case "5":
                week = "四";
                break;
            case "6":
                week = "五";
                break;
            case "7":
                week = "六";
                break;
            default:
                return "";
        }
        return simpleContent + week;
    }
}
