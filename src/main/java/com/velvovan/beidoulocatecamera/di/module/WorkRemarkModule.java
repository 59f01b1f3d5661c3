/*
 * Module that holds the WorkRemark view given to its constructor and returns it, along with the
 * injected WorkRemarkModel, as the contract's View and Model types.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.WorkRemarkContract;
import com.velvovan.beidoulocatecamera.mvp.model.WorkRemarkModel;

public class WorkRemarkModule {
    private WorkRemarkContract.View view;

    public WorkRemarkModule(WorkRemarkContract.View view) {
        this.view = view;
    }

    WorkRemarkContract.View provideWorkRemarkView() {
        return view;
    }

    WorkRemarkContract.Model provideWorkRemarkModel(WorkRemarkModel model) {
        return model;
    }
}
