/*
 * Carries the repository manager from BaseModel plus injected Gson and Application fields and
 * defines only onDestroy, which performs the base cleanup and then sets both fields to null.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.PhotoPreviewContract;

public class PhotoPreviewModel extends BaseModel implements PhotoPreviewContract.Model {

    Gson mGson;
    Application mApplication;

    public PhotoPreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
