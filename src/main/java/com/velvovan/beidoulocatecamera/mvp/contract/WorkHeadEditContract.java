/*
 * WorkHeadEdit MVP contract: the view exposes its Activity and accepts a RecyclerView adapter from
 * outside; the model declares nothing.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WorkHeadEditContract {
    interface View extends IView {
        Activity getActivity();

        void setAdapter(RecyclerView.Adapter adapter);
    }

    interface Model extends IModel {

    }
}
