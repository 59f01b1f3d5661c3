/*
 * Stores the MarkEditContract.View from its constructor and returns it from provideMarkEditView.
 * provideMarkEditModel passes the given MarkEditModel straight back, typed as
 * MarkEditContract.Model.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.MarkEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.MarkEditModel;

public class MarkEditModule {

    private MarkEditContract.View view;

    public MarkEditModule(MarkEditContract.View view) {
        this.view = view;
    }


    MarkEditContract.View provideMarkEditView() {
        return this.view;
    }

    MarkEditContract.Model provideMarkEditModel(MarkEditModel model) {
        return model;
    }
}
