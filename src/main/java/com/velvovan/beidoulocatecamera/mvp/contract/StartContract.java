/*
 * Start screen MVP contract: the view supplies its Activity, and the model adds nothing.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface StartContract {
    interface View extends IView {

        Activity getActivity();
    }

    interface Model extends IModel {

    }
}
