/*
 * Supplies FpreviewPresenter objects for Dagger. The model and view providers feed the
 * constructor, and the four helper providers then fill fields through
 * FpreviewPresenter_MembersInjector's static setters. Every provider is read again on each get()
 * call, so nothing is cached here. create() is a static form of the constructor, and
 * newFpreviewPresenter() builds a presenter without reading any provider.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.FpreviewContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for FpreviewPresenter; each get() returns a new instance with all four fields
 * filled.
 */
public final class FpreviewPresenter_Factory implements Factory<FpreviewPresenter> {
  /**
   * The model and view providers are the only two whose values go into the presenter's
   * constructor.
   */
  private final Provider<FpreviewContract.Model> modelProvider;

  private final Provider<FpreviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FpreviewPresenter_Factory(Provider<FpreviewContract.Model> modelProvider,
      Provider<FpreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FpreviewPresenter get() {
    // The presenter must exist before its fields can be set; the setter order that follows matches
    // FpreviewPresenter_MembersInjector.injectMembers.
    FpreviewPresenter instance = new FpreviewPresenter(modelProvider.get(), rootViewProvider.get());
    FpreviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FpreviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FpreviewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FpreviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get() runs.
   */
  public static FpreviewPresenter_Factory create(
      Provider<FpreviewContract.Model> modelProvider,
      Provider<FpreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new FpreviewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves the four helper fields null; set them afterwards, for example with
   * FpreviewPresenter_MembersInjector, before any code relies on them.
   */
  public static FpreviewPresenter newFpreviewPresenter(FpreviewContract.Model model,
      FpreviewContract.View rootView) {
    return new FpreviewPresenter(model, rootView);
  }
}
