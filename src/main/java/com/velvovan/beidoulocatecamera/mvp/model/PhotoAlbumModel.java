/*
 * Holds the repository manager from BaseModel plus injected Gson and Application fields and
 * defines no methods beyond onDestroy, which runs the base cleanup and then nulls both fields.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.PhotoAlbumContract;

public class PhotoAlbumModel extends BaseModel implements PhotoAlbumContract.Model {

    Gson mGson;
    Application mApplication;

    public PhotoAlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
