/*
 * Presenter that keeps only four injected helper fields on top of BasePresenter and nulls them in
 * onDestroy.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.beidoulocatecamera.mvp.contract.HelpContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HelpPresenter extends BasePresenter<HelpContract.Model, HelpContract.View> {
    /**
     * Package-private so HelpPresenter_MembersInjector can assign them; each is null until then.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public HelpPresenter(HelpContract.Model model, HelpContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() returns.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
