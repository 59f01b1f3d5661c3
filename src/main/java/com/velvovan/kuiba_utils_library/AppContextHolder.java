package com.velvovan.kuiba_utils_library;

import android.content.Context;

/**
 * Holds the application context for the helpers that have none of their own.
 */
public class AppContextHolder {
    private static Context sContext;

    public static void init(Context context) {
        // Keeps the application context, not the caller's, so no activity stays referenced.
        // getContext returns null until init has run.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
