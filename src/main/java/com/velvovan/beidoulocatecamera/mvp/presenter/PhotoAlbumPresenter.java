/*
 * Presenter for the photo album screen with no behavior of its own: it holds the four injected
 * dependencies and releases them when destroyed.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.beidoulocatecamera.mvp.contract.PhotoAlbumContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 相册
 */


public class PhotoAlbumPresenter extends BasePresenter<PhotoAlbumContract.Model, PhotoAlbumContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PhotoAlbumPresenter(PhotoAlbumContract.Model model, PhotoAlbumContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
