/*
 * Module that holds the WorkHeadEdit view passed to its constructor and exposes it, plus the
 * injected WorkHeadEditModel, as the contract's View and Model types.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.WorkHeadEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.WorkHeadEditModel;

public class WorkHeadEditModule {
    private WorkHeadEditContract.View view;

    public WorkHeadEditModule(WorkHeadEditContract.View view) {
        this.view = view;
    }

    WorkHeadEditContract.View provideWorkHeadEditView() {
        return view;
    }

    WorkHeadEditContract.Model provideWorkHeadEditModel(WorkHeadEditModel model) {
        return model;
    }
}
