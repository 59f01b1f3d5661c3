package com.velvovan.kuiba_utils_library;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息工具类
 */
public class AppInfoUtils {

    /**
     * The app's name and version as the package manager reports them, e.g. "Name V1.0".
     */
    public static String getAppInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        String name = context.getApplicationInfo().loadLabel(pm).toString();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            // A null versionName would show as "Name Vnull".
            return name + " V" + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, only the name is returned.
            return name;
        }
    }
}
