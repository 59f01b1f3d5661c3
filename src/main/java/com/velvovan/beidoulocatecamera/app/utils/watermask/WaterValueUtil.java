/*
 * Supplies the text values a watermark can show, such as address, date, weather, temperature or
 * city, by delegating to DateUtils and MapUtil. getText maps a numeric item id to one of those
 * values.
 */
package com.velvovan.beidoulocatecamera.app.utils.watermask;

import com.velvovan.beidoulocatecamera.app.utils.MapUtil;

/**
 * 水印值工具类
 *
 */
public class WaterValueUtil {
    /**
     * 获取详细地址
     */
    public static String getDetailAddress() {
        // The address value is whatever MapUtil.getAoiName returns, passed through unchanged.
        return MapUtil.getAoiName();
    }

    /**
     * 获取时间
     */
    public static String getTime() {
        return DateUtils.getCurrentTime();
    }

    /**
     * 获取日期
     */
    public static String getDate() {
        return DateUtils.getDate();
    }

    /**
     * 获取温度
     */
    public static String getTemperature() {
        return MapUtil.getTemperature();
    }

    /**
     * 获取月份
     */
    public static String getMonth() {
        return DateUtils.getMonth();
    }

    /**
     * 获取当前天
     */
    public static String getDay() {
        return DateUtils.getDay();
    }

    /**
     * 获取城市
     */
    public static String getCity() {
        // replace removes every 市 character, not only a trailing one, so 上海市 becomes 上海.
        return MapUtil.getCity().replace("市", "");
    }


    /**
     * 获取日期和星期
     * {@link #getDate()} + " " + {@link #getWeekday()}
     */
    public static String getDateAndWeekday() {
        return getDate() + " " + getWeekday();
    }


    /**
     * 获取天气
     */
    public static String getWeather() {
        return MapUtil.getWeather();
    }


    /**
     * 获取星期
     */
    public static String getWeekday() {
        return DateUtils.getWeekday();
    }

    /**
     * 获取日期和时间
     */
    public static String getDateAndTime() {
        return DateUtils.getDateAndTime();
    }

    /**
     * Ids 1 to 11 each select one value source, following the label above each case. Any other id,
     * including 0 or a negative number, returns an empty string. Nothing is cached here; each call
     * reads its source again.
     */
    public static String getText(int id) {
        String text = "";
        switch (id) {
            //详细地址
            case 1:
                text = getDetailAddress();
                break;
            //日期
            case 2:
                text = getDate();
                break;
            //星期
            case 3:
                text = getWeekday();
                break;
            //天气
            case 4:
                text = getWeather();
                break;
            //温度
            case 5:
                text = getTemperature();
                break;
            //月份
            case 6:
                text = getMonth();
                break;
            //当前天
            case 7:
                text = getDay();
                break;
            //时间
            case 8:
                text = getTime();
                break;
            //城市
            case 9:
                text = getCity();
                break;
            //日期和星期
            case 10:
                text = getDateAndWeekday();
                break;
            //日期和时间
            case 11:
                text = getDateAndTime();
                break;
        }
        return text;
    }

}
