/*
 * Model for the puzzle screen. It turns a style id into a network request through the repository
 * manager, and holds Gson and Application references that are set after construction and cleared
 * on destroy.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleContract;
import com.velvovan.beidoulocatecamera.mvp.model.api.Api;
import com.velvovan.beidoulocatecamera.mvp.model.entity.resp.PuzzleResp;

import io.reactivex.Observable;

public class PuzzleModel extends BaseModel implements PuzzleContract.Model {

    Gson mGson;
    Application mApplication;

    public PuzzleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PuzzleResp> getPuzzle(int style_id) {
        // The int is sent as its decimal string, so style_id 12 becomes "12". The Api service is
        // looked up on every call, and the Observable is returned without being subscribed here.
        return mRepositoryManager.obtainRetrofitService(Api.class).getPuzzle(style_id + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are cleared after the base teardown, so a destroyed model no longer
        // holds the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
