/*
 * Mine MVP contract: the view exposes its Activity and an init hook; the model logs off with a
 * token and emits an MsgBean.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.beidoulocatecamera.mvp.model.entity.MsgBean;

import io.reactivex.Observable;

public interface MineContract {
    interface View extends IView {

        Activity getActivity();

        void init();
    }

    interface Model extends IModel {
        Observable<MsgBean> logOff(String token);
    }
}
