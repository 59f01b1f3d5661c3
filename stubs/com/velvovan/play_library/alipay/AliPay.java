package com.velvovan.play_library.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the maker's Alipay billing wrapper (play_library is not served; billing is not
 * rebuilt): no payment app is reached and every order answers unpaid (cancelled), later on the main
 * looper as a payment result would come back. Only a test's own call to {@link #answerPaidForTest()}
 * makes the next order report success.
 */
public class AliPay {
    private static boolean paidForTest;

    private final PayCallback callback;

    public AliPay(Activity activity, String order, PayCallback callback) {
        this.callback = callback;
    }

    /** For tests only: the next order answers paid. */
    public static void answerPaidForTest() {
        paidForTest = true;
    }

    public void doPay() {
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

        void onDealing();

        void onCancel();
    }
}
