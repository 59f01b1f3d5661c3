/*
 * Login MVP contract: the view exposes its Activity, and the model registers an account from app
 * name, user name, phone and password and emits a Resp.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.beidoulocatecamera.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface LoginContract {
    interface View extends IView {

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<Resp> registerAccount(String appName, String userName, String userPhone,String userPwd);
    }
}
