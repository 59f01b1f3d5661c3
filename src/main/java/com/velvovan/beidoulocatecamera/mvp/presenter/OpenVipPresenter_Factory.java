/*
 * Builds OpenVipPresenter instances for Dagger: get() takes a model and view from their providers,
 * runs the constructor, then sets the four remaining fields through the static methods of
 * OpenVipPresenter_MembersInjector. Because injection follows construction, the constructor can
 * rely only on the model and view. create() is a static shortcut to the constructor, and
 * newOpenVipPresenter() builds a presenter with no field injection.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.OpenVipContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenVipPresenter_Factory implements Factory<OpenVipPresenter> {
  private final Provider<OpenVipContract.Model> modelProvider;
  private final Provider<OpenVipContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public OpenVipPresenter_Factory(
      Provider<OpenVipContract.Model> modelProvider,
      Provider<OpenVipContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public OpenVipPresenter get() {
    // Each call to get() builds a new presenter and queries all six providers once, so any sharing
    // of instances depends on the providers passed in.
    OpenVipPresenter instance = new OpenVipPresenter(modelProvider.get(), rootViewProvider.get());
    OpenVipPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OpenVipPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OpenVipPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OpenVipPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OpenVipPresenter_Factory create(
      Provider<OpenVipContract.Model> modelProvider,
      Provider<OpenVipContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OpenVipPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips member injection, so the error handler, application, image loader and app manager stay
   * null on the result until something else sets them.
   */
  public static OpenVipPresenter newOpenVipPresenter(OpenVipContract.Model model, OpenVipContract.View rootView) {
    return new OpenVipPresenter(model, rootView);
  }
}
