package com.velvovan.kuiba_utils_library;

import android.app.Application;
import android.content.Context;

/**
 * 进程与渠道信息
 */
public class DeviceInfoUtils {

    /**
     * Application.getProcessName() exists only from API 28 on.
     */
    public static String getProcessName() {
        return Application.getProcessName();
    }

    /**
     * The store that installed the app, or "" when it was not installed from a store.
     */
    public static String getChannel(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Never returns null: callers get "" when the package manager reports no installer.
        return installer == null ? "" : installer;
    }
}
