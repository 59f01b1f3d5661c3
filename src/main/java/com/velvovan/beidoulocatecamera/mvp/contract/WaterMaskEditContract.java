/*
 * WaterMaskEdit MVP contract: the view exposes its Activity, addWater and three title setters, one
 * for each numbered title; the model declares nothing.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WaterMaskEditContract {
    interface View extends IView {
        Activity getActivity();

        void addWater();

        void setTitle1(String title);

        void setTitle2(String title);

        void setTitle3(String title);
    }

    interface Model extends IModel {

    }
}
