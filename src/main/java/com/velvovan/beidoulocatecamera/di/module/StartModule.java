/*
 * Holds a StartContract.View from construction for this package's factories and exposes a
 * StartModel as the contract's Model.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.StartContract;
import com.velvovan.beidoulocatecamera.mvp.model.StartModel;

public class StartModule {
    private StartContract.View view;

    /**
     * 构建StartModule时,将StartContract.View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StartModule(StartContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same stored view every time, without a null check.
     */
    StartContract.View provideStartView() {
        return this.view;
    }


    StartContract.Model provideStartModel(StartModel model) {
        return model;
    }
}
