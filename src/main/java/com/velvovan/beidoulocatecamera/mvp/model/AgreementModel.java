/*
 * Model for AgreementContract with no data calls; AgreementModel_MembersInjector sets its Gson and
 * Application after construction, and onDestroy clears them.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.AgreementContract;

public class AgreementModel extends BaseModel implements AgreementContract.Model {
    Gson mGson;
    Application mApplication;

    public AgreementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first and the fields are nulled afterwards, so nothing may read
        // them once the model is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
