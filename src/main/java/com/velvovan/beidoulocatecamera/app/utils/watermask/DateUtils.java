package com.velvovan.beidoulocatecamera.app.utils.watermask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current date and time as the watermarks and the work report show them.
 */
public class DateUtils {

    private static String now(String pattern) {
        // A new SimpleDateFormat on each call, since that class is not thread-safe. The default
        // locale decides names such as the weekday from EEEE.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** 时间 */
    public static String getCurrentTime() {
        return now("HH:mm");
    }

    /** 星期 */
    public static String getWeekday() {
        return now("EEEE");
    }

    /** 日期 */
    public static String getDate() {
        return now("yyyy-MM-dd");
    }

    /** 月份 */
    public static String getMonth() {
        return now("MM");
    }

    /** 当前天 */
    public static String getDay() {
        return now("dd");
    }

    /** 日期和时间 */
    public static String getDateAndTime() {
        return now("yyyy-MM-dd HH:mm");
    }

    /** 工作汇报的日期，与日期选择器写入的格式相同 */
    public static String getDataStr() {
        return now("yyyy.MM.dd");
    }
}
