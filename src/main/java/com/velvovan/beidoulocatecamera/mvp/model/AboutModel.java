/*
 * Model for AboutContract with no data calls of its own; its two fields are set after construction
 * by AboutModel_MembersInjector and cleared in onDestroy.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.AboutContract;

public class AboutModel extends BaseModel implements AboutContract.Model {
    /**
     * Package-private so that the injector in this package can assign it directly.
     */
    Gson mGson;
    Application mApplication;

    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
