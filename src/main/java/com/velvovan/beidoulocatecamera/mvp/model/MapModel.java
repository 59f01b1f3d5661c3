/*
 * Holds the Gson and Application references set for the map screen and clears both in onDestroy;
 * it defines no data operations of its own beyond what BaseModel supplies.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.MapContract;

public class MapModel extends BaseModel implements MapContract.Model {
    Gson mGson;
    Application mApplication;

    public MapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
