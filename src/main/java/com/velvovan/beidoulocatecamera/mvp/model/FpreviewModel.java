/*
 * Model for FpreviewContract with no data calls; FpreviewModel_MembersInjector sets its Gson and
 * Application after construction, and onDestroy clears them.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.FpreviewContract;

public class FpreviewModel extends BaseModel implements FpreviewContract.Model {
    Gson mGson;
    Application mApplication;

    public FpreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after the base teardown, so both fields are null for the rest of the
        // model's life.
        this.mGson = null;
        this.mApplication = null;
    }
}
