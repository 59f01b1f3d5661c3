/*
 * Feedback MVP contract: the view exposes its Activity, and the model submits text, user id, app
 * name and client type and emits an MsgBean.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.beidoulocatecamera.mvp.model.entity.MsgBean;

import io.reactivex.Observable;

public interface FeedbackContract {
    interface View extends IView {
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<MsgBean> feedBack(String text, String userId, String appName,String clientType);
    }
}
