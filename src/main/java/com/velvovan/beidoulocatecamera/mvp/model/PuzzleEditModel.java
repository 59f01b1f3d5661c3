/*
 * Holds BaseModel's repository manager along with injected Gson and Application fields and has no
 * methods besides onDestroy, which runs the base cleanup and then nulls both fields.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleEditContract;

public class PuzzleEditModel extends BaseModel implements PuzzleEditContract.Model {

    Gson mGson;
    Application mApplication;

    public PuzzleEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
