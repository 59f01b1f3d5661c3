package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

/**
 * Stand-in for hjq's ToastUtils (the library is not served): short toasts from anywhere once
 * init has been given the application.
 */
public final class ToastUtils {
    private static Application sApplication;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Calls Toast directly, so it throws off a looper thread, unlike hjq's.
     */
    public static void show(CharSequence text) {
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }
}
