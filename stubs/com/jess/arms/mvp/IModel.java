package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' IModel (MVPArms is not served).
 */
public interface IModel {
    void onDestroy();
}
