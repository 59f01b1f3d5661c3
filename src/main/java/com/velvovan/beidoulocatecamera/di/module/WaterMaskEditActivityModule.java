/*
 * Carries a WaterMaskEditContract.View from construction to this package's factories and exposes a
 * WaterMaskEditModel as the contract's Model.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.WaterMaskEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.WaterMaskEditModel;

public class WaterMaskEditActivityModule {
    private WaterMaskEditContract.View view;

    /**
     * 构建WaterMaskEditActivityModule时,将WaterMaskEditContract.View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WaterMaskEditActivityModule(WaterMaskEditContract.View view) {
        this.view = view;
    }

    WaterMaskEditContract.View provideWaterMaskEditActivityView() {
        return this.view;
    }


    /**
     * Returns its argument unchanged, retyped to the interface; the model factory adds the null
     * check.
     */
    WaterMaskEditContract.Model provideWaterMaskEditActivityModel(WaterMaskEditModel model) {
        return model;
    }
}
