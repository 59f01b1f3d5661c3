/*
 * Reads two device details: the Android ID from secure settings, with null turned into "", and the
 * build's model name.
 */
package com.velvovan.kuiba_utils_library;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备信息
 */
public class DeviceUtils {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getPhoneType() {
        return Build.MODEL;
    }
}
