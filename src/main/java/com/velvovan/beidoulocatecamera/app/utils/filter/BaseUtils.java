package com.velvovan.beidoulocatecamera.app.utils.filter;

import android.content.Context;

import com.velvovan.kuiba_utils_library.AppContextHolder;

/**
 * The application context for the camera helpers: the one the App gives AppContextHolder.
 */
public class BaseUtils {

    public static Context getContext() {
        // Valid once App.onCreate has called AppContextHolder.init.
        return AppContextHolder.getContext();
    }
}
