/*
 * Decides whether the current call is the first one on the device's local calendar day by
 * comparing today's date, formatted as year-month-day, with the last date stored in a private
 * preferences file, and storing today's date whenever the two differ.
 */
package com.velvovan.kuiba_utils_library;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DailyStartUtils {


    /**
     * 判断是否是当前日第一次启动app
     *
     * @param context
     * @return
     */
    public static boolean isFirstStartToday(Context context) {
        try {
            final String NB_TODAY_FIRST_START_APP = "NB_TODAY_FIRST_START_APP";
            SharedPreferences preferences = context.getSharedPreferences(
                    NB_TODAY_FIRST_START_APP, 0);
            // When nothing has been stored yet, a fixed default date is read, so the very first
            // call normally differs from today and counts as a first start.
            String lastTime = preferences.getString("startAppTime", "2020-01-08");

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            //得到当前时间
            String thisTime = sdf.format(new Date());
            if (TextUtils.isEmpty(thisTime) || TextUtils.isEmpty(lastTime))
                return false;

            // 上次启动日和今天都有记录，且相同则代表不是第一次
            if (lastTime.equals(thisTime)) {
                return false;
            }

            // 执行到此处代表今天第一次运行

            // 记录今天日期
            preferences.edit().putString("startAppTime", thisTime).commit();

            return true;

        } catch (Exception e) {
            // 出错时按今天第一次启动处理
        }
        // Reached only through the catch block, so any failure counts as a first start and no date
        // is stored.
        return true;
    }
}
