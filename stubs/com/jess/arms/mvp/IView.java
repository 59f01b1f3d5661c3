package com.jess.arms.mvp;

import android.content.Intent;

/**
 * Stand-in for MVPArms' IView (MVPArms is not served): what a presenter may ask of its screen.
 */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
