/*
 * Model for CameraSetContract with no data calls; its Gson and Application are assigned after
 * construction by CameraSetModel_MembersInjector and nulled in onDestroy.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.CameraSetContract;

public class CameraSetModel extends BaseModel implements CameraSetContract.Model {
    Gson mGson;
    Application mApplication;

    public CameraSetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared only after super.onDestroy returns; any later access through them
        // would hit null.
        this.mGson = null;
        this.mApplication = null;
    }
}
