/*
 * Holds the MineContract.View from its constructor and returns it from provideMineView.
 * provideMineModel returns its MineModel argument unchanged, as MineContract.Model.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.MineContract;
import com.velvovan.beidoulocatecamera.mvp.model.MineModel;

public class MineModule {

    private MineContract.View view;

    public MineModule(MineContract.View view) {
        this.view = view;
    }


    MineContract.View provideMineView() {
        return this.view;
    }

    MineContract.Model provideMineModel(MineModel model) {
        return model;
    }
}
