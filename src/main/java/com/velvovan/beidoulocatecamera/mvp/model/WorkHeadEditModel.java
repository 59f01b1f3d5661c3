/*
 * Model for the work header editing screen. It defines no data calls, and only keeps Gson and
 * Application references that are set after construction and dropped when destroyed.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.WorkHeadEditContract;

public class WorkHeadEditModel extends BaseModel implements WorkHeadEditContract.Model {

    Gson mGson;
    Application mApplication;

    public WorkHeadEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are nulled after the base teardown runs, so the destroyed model keeps no
        // reference to the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
