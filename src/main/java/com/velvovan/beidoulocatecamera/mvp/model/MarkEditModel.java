/*
 * Holds the Gson and Application references set for the mark-edit screen and clears both in
 * onDestroy; it adds no data operations beyond what BaseModel supplies.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.MarkEditContract;

public class MarkEditModel extends BaseModel implements MarkEditContract.Model {
    Gson mGson;
    Application mApplication;

    public MarkEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
