/*
 * Model for HelpContract with no data calls; HelpModel_MembersInjector assigns its Gson and
 * Application after construction, and onDestroy nulls them.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.HelpContract;

public class HelpModel extends BaseModel implements HelpContract.Model {
    Gson mGson;
    Application mApplication;

    public HelpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling runs after the base teardown, so the fields are unusable once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
