/*
 * WorkRemark MVP contract: the view exposes its Activity, accepts a RecyclerView adapter and can
 * hide its bottom save button; the model declares nothing.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WorkRemarkContract {
    interface View extends IView {
        Activity getActivity();

        void setAdapter(RecyclerView.Adapter adapter);

        void hideBottomSaveBtn();
    }

    interface Model extends IModel {

    }
}
