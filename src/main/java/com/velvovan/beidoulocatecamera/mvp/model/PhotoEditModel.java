/*
 * Keeps the repository manager from BaseModel with injected Gson and Application fields and adds
 * nothing beyond onDestroy, which calls the base cleanup before nulling both fields.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.PhotoEditContract;

public class PhotoEditModel extends BaseModel implements PhotoEditContract.Model {

    Gson mGson;
    Application mApplication;

    public PhotoEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
