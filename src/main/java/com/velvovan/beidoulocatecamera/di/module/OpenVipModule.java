/*
 * Stores the OpenVipContract.View from its constructor and returns it from provideOpenVipView.
 * provideOpenVipModel returns the given OpenVipModel unchanged, typed as OpenVipContract.Model.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.OpenVipContract;
import com.velvovan.beidoulocatecamera.mvp.model.OpenVipModel;

public class OpenVipModule {

    private OpenVipContract.View view;

    public OpenVipModule(OpenVipContract.View view) {
        this.view = view;
    }


    OpenVipContract.View provideOpenVipView() {
        return this.view;
    }

    OpenVipContract.Model provideOpenVipModel(OpenVipModel model) {
        return model;
    }
}
