/*
 * Keeps one LoginContract.View passed in at construction and returns it, or a LoginModel it
 * receives, as the login screen's contract types.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.LoginContract;
import com.velvovan.beidoulocatecamera.mvp.model.LoginModel;

public class LoginModule {

    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    LoginContract.View provideLoginView() {
        return this.view;
    }

    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
