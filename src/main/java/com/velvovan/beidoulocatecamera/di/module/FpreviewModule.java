/*
 * Keeps one FpreviewContract.View given at construction and returns it, or an FpreviewModel it
 * receives, unchanged as the Fpreview screen's view and model contracts.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.FpreviewContract;
import com.velvovan.beidoulocatecamera.mvp.model.FpreviewModel;

public class FpreviewModule {

    private FpreviewContract.View view;

    public FpreviewModule(FpreviewContract.View view) {
        this.view = view;
    }

    FpreviewContract.View provideFpreviewView() {
        return this.view;
    }

    FpreviewContract.Model provideFpreviewModel(FpreviewModel model) {
        return model;
    }
}
