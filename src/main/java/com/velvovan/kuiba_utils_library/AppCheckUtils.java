/*
 * Reports whether the Alipay or WeChat app is installed by asking the package manager for its
 * package info. A missing package makes the lookup throw NameNotFoundException, which is mapped to
 * false.
 */
package com.velvovan.kuiba_utils_library;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检查支付应用是否安装
 */
public class AppCheckUtils {

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
