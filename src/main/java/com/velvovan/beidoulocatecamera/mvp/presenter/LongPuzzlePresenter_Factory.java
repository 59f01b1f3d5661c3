/*
 * Builds LongPuzzlePresenter instances for Dagger. Each get() calls the constructor with the model
 * and view from their providers, then sets the four remaining fields through the static setters of
 * LongPuzzlePresenter_MembersInjector. The constructor takes only model and view, so the error
 * handler, application, image loader and app manager are filled in afterwards, in that order.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.LongPuzzleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds six providers, none of which is queried until get() runs.
 */
public final class LongPuzzlePresenter_Factory implements Factory<LongPuzzlePresenter> {
  private final Provider<LongPuzzleContract.Model> modelProvider;

  private final Provider<LongPuzzleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LongPuzzlePresenter_Factory(
      Provider<LongPuzzleContract.Model> modelProvider,
      Provider<LongPuzzleContract.View> rootViewProvider,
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
  public LongPuzzlePresenter get() {
    // Each get() makes a new presenter, and every provider is asked once per call.
    LongPuzzlePresenter instance =
        new LongPuzzlePresenter(modelProvider.get(), rootViewProvider.get());
    LongPuzzlePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    LongPuzzlePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LongPuzzlePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LongPuzzlePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LongPuzzlePresenter_Factory create(
      Provider<LongPuzzleContract.Model> modelProvider,
      Provider<LongPuzzleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LongPuzzlePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only constructs the presenter: the four injected fields stay null unless a caller sets them,
   * for example through the members injector's static setters.
   */
  public static LongPuzzlePresenter newLongPuzzlePresenter(
      LongPuzzleContract.Model model, LongPuzzleContract.View rootView) {
    return new LongPuzzlePresenter(model, rootView);
  }
}
