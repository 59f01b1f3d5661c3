/*
 * Builds CameraSetPresenter objects for Dagger from six providers. Two of them feed the
 * constructor, and the other four feed fields that are set afterwards through the members
 * injector's static setters. get() pulls from every provider on each call, so each presenter
 * receives whatever those providers return at that moment. create() only wraps the constructor,
 * while newCameraSetPresenter() bypasses the providers and field injection entirely.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.CameraSetContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for CameraSetPresenter; each get() returns a new instance with all four fields
 * filled.
 */
public final class CameraSetPresenter_Factory implements Factory<CameraSetPresenter> {
  /**
   * Only the model and view providers reach the presenter's constructor; the remaining four supply
   * field setters after construction.
   */
  private final Provider<CameraSetContract.Model> modelProvider;

  private final Provider<CameraSetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CameraSetPresenter_Factory(Provider<CameraSetContract.Model> modelProvider,
      Provider<CameraSetContract.View> rootViewProvider,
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
  public CameraSetPresenter get() {
    // The instance must exist before the setters can write into it; the four setters then run in
    // the same order injectMembers uses: error handler, application, image loader, app manager.
    CameraSetPresenter instance = new CameraSetPresenter(modelProvider.get(), rootViewProvider.get());
    CameraSetPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CameraSetPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CameraSetPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CameraSetPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CameraSetPresenter_Factory create(
      Provider<CameraSetContract.Model> modelProvider,
      Provider<CameraSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CameraSetPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four helper fields are still null; something must set them, for
   * example CameraSetPresenter_MembersInjector, before any code reads them.
   */
  public static CameraSetPresenter newCameraSetPresenter(CameraSetContract.Model model,
      CameraSetContract.View rootView) {
    return new CameraSetPresenter(model, rootView);
  }
}
