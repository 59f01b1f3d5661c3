/*
 * Presenter with no behaviour beyond BasePresenter apart from four injected helper fields, which
 * onDestroy sets back to null.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.beidoulocatecamera.mvp.contract.FpreviewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FpreviewPresenter extends BasePresenter<FpreviewContract.Model, FpreviewContract.View> {
    /**
     * Left package-private so FpreviewPresenter_MembersInjector can write these; each one is null
     * until injection.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public FpreviewPresenter(FpreviewContract.Model model, FpreviewContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after BasePresenter's own teardown, so the helpers are released last.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
