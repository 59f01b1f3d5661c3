package com.velvovan.beidoulocatecamera.app.utils.filter;

import android.content.Context;

/**
 * Holds the application context for the camera helpers.
 */
public class BaseUtils {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
