/*
 * Builds a new PuzzlePresenter on each get call. It asks the model and view providers for the
 * constructor arguments, then sets the four framework fields through
 * PuzzlePresenter_MembersInjector's static setters before returning the presenter. create wraps
 * six providers in a factory. newPuzzlePresenter constructs a presenter with none of those fields
 * set. The presenter's field initializers read the view during construction, so the view provider
 * must supply a view whose activity is ready when get runs.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PuzzlePresenter_Factory implements Factory<PuzzlePresenter> {
  /**
   * Each provider is consulted once per get call, so every presenter is built from fresh lookups.
   */
  private final Provider<PuzzleContract.Model> modelProvider;

  private final Provider<PuzzleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PuzzlePresenter_Factory(Provider<PuzzleContract.Model> modelProvider,
      Provider<PuzzleContract.View> rootViewProvider,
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
  public PuzzlePresenter get() {
    // The injected fields are still null while the constructor and field initializers run, so
    // nothing there may use them.
    PuzzlePresenter instance = new PuzzlePresenter(modelProvider.get(), rootViewProvider.get());
    PuzzlePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PuzzlePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PuzzlePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PuzzlePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PuzzlePresenter_Factory create(Provider<PuzzleContract.Model> modelProvider,
      Provider<PuzzleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PuzzlePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here keeps a null error handler, application, image loader and app
   * manager until something sets them.
   */
  public static PuzzlePresenter newPuzzlePresenter(PuzzleContract.Model model, PuzzleContract.View rootView) {
    return new PuzzlePresenter(model, rootView);
  }
}
