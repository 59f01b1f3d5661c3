/*
 * Builds `MarkEditPresenter` for dependency injection: `get()` constructs the presenter from the
 * model and view providers, then sets its four injected fields through
 * `MarkEditPresenter_MembersInjector`. Each `get()` call constructs a new presenter, reading all
 * six providers at that moment rather than when the factory is created. `create` wraps the
 * providers in a factory, and `newMarkEditPresenter` builds a presenter without member injection.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.MarkEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarkEditPresenter_Factory implements Factory<MarkEditPresenter> {
  /**
   * Providers are stored, not resolved; their values are fetched on every `get()` call.
   */
  private final Provider<MarkEditContract.Model> modelProvider;

  private final Provider<MarkEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MarkEditPresenter_Factory(Provider<MarkEditContract.Model> modelProvider,
      Provider<MarkEditContract.View> rootViewProvider,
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
  public MarkEditPresenter get() {
    // The constructor runs first and the member fields are injected afterwards, so the presenter's
    // injected fields are null until these calls complete.
    MarkEditPresenter instance = newMarkEditPresenter(modelProvider.get(), rootViewProvider.get());
    MarkEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MarkEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MarkEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MarkEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers in a new factory and does no lookups.
   */
  public static MarkEditPresenter_Factory create(
      Provider<MarkEditContract.Model> modelProvider,
      Provider<MarkEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MarkEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from model and view alone; callers that need the injected fields must set
   * them separately, as `get()` does.
   */
  public static MarkEditPresenter newMarkEditPresenter(MarkEditContract.Model model,
      MarkEditContract.View rootView) {
    return new MarkEditPresenter(model, rootView);
  }
}
