/*
 * Model for the work remark screen. It offers no data methods, and holds only Gson and Application
 * references that are set after construction and cleared in onDestroy.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.WorkRemarkContract;

public class WorkRemarkModel extends BaseModel implements WorkRemarkContract.Model {

    Gson mGson;
    Application mApplication;

    public WorkRemarkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, both references are released, so a destroyed model no longer
        // holds the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
