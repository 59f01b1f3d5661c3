/*
 * Holds injected Gson and Application alongside BaseModel's repository manager and exposes
 * getWater, which calls getWaterMask on the Api Retrofit service; onDestroy runs the base cleanup
 * and then nulls both injected fields.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.PhotoMarkContract;
import com.velvovan.beidoulocatecamera.mvp.model.api.Api;

import io.reactivex.Observable;

public class PhotoMarkModel extends BaseModel implements PhotoMarkContract.Model {

    Gson mGson;
    Application mApplication;

    public PhotoMarkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getWater() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getWaterMask();
    }
}
