/*
 * Builds WaterMaskEditPresenter instances for Dagger. get() asks the model and view providers for
 * the two constructor arguments. It then fills the four injected fields through the static setters
 * of WaterMaskEditPresenter_MembersInjector, so every instance leaves get() fully populated. The
 * providers are stored at construction and queried only inside get().
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.WaterMaskEditContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterMaskEditPresenter_Factory
    implements Factory<WaterMaskEditPresenter> {
  private final Provider<WaterMaskEditContract.Model> modelProvider;

  private final Provider<WaterMaskEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaterMaskEditPresenter_Factory(
      Provider<WaterMaskEditContract.Model> modelProvider,
      Provider<WaterMaskEditContract.View> rootViewProvider,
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

  /**
   * Every call builds a new presenter and queries each of the six providers once. The constructor
   * arguments come first, then the fields in the same order injectMembers uses.
   */
  @Override
  public WaterMaskEditPresenter get() {
    WaterMaskEditPresenter instance = new WaterMaskEditPresenter(modelProvider.get(), rootViewProvider.get());
    WaterMaskEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaterMaskEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaterMaskEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WaterMaskEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; no provider is queried here.
   */
  public static WaterMaskEditPresenter_Factory create(
      Provider<WaterMaskEditContract.Model> modelProvider,
      Provider<WaterMaskEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaterMaskEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

  /**
   * Calls only the constructor, so the error handler, Application, image loader and app manager
   * fields stay null unless they are set afterwards.
   */
  public static WaterMaskEditPresenter newWaterMaskEditPresenter(
      WaterMaskEditContract.Model model, WaterMaskEditContract.View rootView) {
    return new WaterMaskEditPresenter(model, rootView);
  }
}
