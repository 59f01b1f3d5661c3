/*
 * Model for the watermark editing screen. It has no data methods yet, and carries Gson and
 * Application references set after construction and released in onDestroy.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.WaterMaskEditContract;

public class WaterMaskEditModel extends BaseModel implements WaterMaskEditContract.Model {

    Gson mGson;
    Application mApplication;

    public WaterMaskEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields become null once the base class has torn down, so a destroyed model holds
        // neither the Gson nor the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
