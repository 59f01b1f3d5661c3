/*
 * Keeps the MainContract.View passed to its constructor and returns it from provideMainView.
 * provideMainModel hands the given MainModel back unchanged, typed as MainContract.Model.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.MainContract;
import com.velvovan.beidoulocatecamera.mvp.model.MainModel;

public class MainModule {

    private MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }


    MainContract.View provideMainView() {
        return this.view;
    }

    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
