/*
 * Builds MinePresenter instances for the dependency graph: get constructs one from the model and
 * view providers, then fills the four remaining fields through the static setters of
 * MinePresenter_MembersInjector. Each get call asks every provider once and returns a new
 * presenter, so any sharing of presenters has to come from how this factory is wrapped.
 * Constructor dependencies are resolved before field dependencies, which means the fields are
 * still null while the constructor runs.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.MineContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
    private final Provider<MineContract.Model> modelProvider;

    private final Provider<MineContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MinePresenter_Factory(Provider<MineContract.Model> modelProvider, Provider<MineContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MinePresenter get() {
        // The presenter's constructor cannot use mErrorHandler or the other injected fields, since
        // they are assigned only after it returns.
        MinePresenter presenter = newMinePresenter(modelProvider.get(), rootViewProvider.get());
        MinePresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        MinePresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        MinePresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        MinePresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    /**
     * Only stores the six providers; nothing is resolved until get is called.
     */
    public static MinePresenter_Factory create(Provider<MineContract.Model> modelProvider, Provider<MineContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MinePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Static so callers that already hold a model and view can create the presenter directly, in
     * which case they must fill the injected fields themselves.
     */
    public static MinePresenter newMinePresenter(MineContract.Model model, MineContract.View rootView) {
        return new MinePresenter(model, rootView);
    }
}
