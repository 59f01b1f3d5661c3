package com.velvovan.play_library.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the maker's WeChat Pay billing wrapper (play_library is not served; billing is not
 * rebuilt): no payment app is reached and every order answers unpaid (cancelled), later on the main
 * looper as a payment result would come back. Only a test's own call to {@link #answerPaidForTest()}
 * makes the next order report success.
 */
public class WeChatPay {
    private static WeChatPay instance;
    private static boolean paidForTest;

    private WeChatPay() {
    }

    public static void init(Context context, String appId) {
        instance = new WeChatPay();
    }

    public static WeChatPay getInstance() {
        return instance;
    }

    /** For tests only: the next order answers paid. */
    public static void answerPaidForTest() {
        paidForTest = true;
    }

    public void doPay(String payParam, PayCallback callback) {
        boolean paid = paidForTest;
        paidForTest = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callback.onSuccess();
            } else {
                callback.onCancel();
            }
        });
    }

    public interface PayCallback {
        void onSuccess();

        void onError(int code);

        void onCancel();
    }
}
