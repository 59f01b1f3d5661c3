package com.velvovan.beidoulocatecamera.mvp.ui.widget;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class WaitHelper {
    /**
     * Holds a single shared popup; showing another one dismisses the earlier one first.
     */
    private static BasePopupView sWait;

    public static void delWait() {
        if (sWait != null) {
            sWait.dismiss();
            sWait = null;
        }
    }

    public static void showWait(Activity context) {
        if (context != null) {
            showWait(context, "正在加载");
        }
    }

    public static void showWait(Activity context, String msg) {
        if (context != null) {
            // A popup still shown is dismissed first, so its reference is not lost.
            delWait();
            sWait = new XPopup.Builder(context).asLoading(msg).show();
        }
    }
}
