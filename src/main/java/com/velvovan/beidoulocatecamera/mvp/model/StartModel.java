/*
 * Model for the start screen. It declares no data calls of its own, and only holds Gson and
 * Application references that are set after construction and cleared on destroy.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.StartContract;

public class StartModel extends BaseModel implements StartContract.Model {

    Gson mGson;
    Application mApplication;

    public StartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both after the base teardown leaves the destroyed model holding no Application
        // reference.
        this.mGson = null;
        this.mApplication = null;
    }
}
