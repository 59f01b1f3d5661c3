/*
 * Dagger factory for HelpPresenter objects. Each get() call reads all six providers: the model and
 * view build the presenter, and the other four values are written into its fields through
 * HelpPresenter_MembersInjector's static setters. A new presenter is returned on every call.
 * newHelpPresenter() is the provider-free path and performs no field injection.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.HelpContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  /**
   * Read first in get(), since the presenter's constructor needs both the model and the view.
   */
  private final Provider<HelpContract.Model> modelProvider;

  private final Provider<HelpContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HelpPresenter_Factory(Provider<HelpContract.Model> modelProvider,
      Provider<HelpContract.View> rootViewProvider,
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
  public HelpPresenter get() {
    // Setters run after construction, in the same order injectMembers uses.
    HelpPresenter instance = new HelpPresenter(modelProvider.get(), rootViewProvider.get());
    HelpPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HelpPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HelpPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HelpPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; no provider is read here.
   */
  public static HelpPresenter_Factory create(
      Provider<HelpContract.Model> modelProvider,
      Provider<HelpContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new HelpPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has its four helper fields still null until something injects them.
   */
  public static HelpPresenter newHelpPresenter(HelpContract.Model model,
      HelpContract.View rootView) {
    return new HelpPresenter(model, rootView);
  }
}
