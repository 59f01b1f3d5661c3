/*
 * MarkEdit MVP contract: the view hands out its Activity and RecyclerView, and the model declares
 * nothing.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MarkEditContract {
    interface View extends IView {
        Activity getActivity();

        RecyclerView getRecy();
    }

    interface Model extends IModel {

    }
}
