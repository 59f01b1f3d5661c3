/*
 * Sets the four fields of a LongPuzzlePresenter that are not constructor arguments. injectMembers
 * reads each stored Provider once and passes the value to a static setter.
 * LongPuzzlePresenter_Factory calls the same static setters directly after constructing the
 * presenter, so both paths assign in one order: error handler, application, image loader, app
 * manager.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Works only on a presenter that already exists; it never creates one.
 */
public final class LongPuzzlePresenter_MembersInjector implements MembersInjector<LongPuzzlePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LongPuzzlePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LongPuzzlePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LongPuzzlePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(LongPuzzlePresenter instance) {
    // Each call asks every provider again, so injecting the same presenter twice replaces all four
    // fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      LongPuzzlePresenter instance, RxErrorHandler mErrorHandler) {
    // Plain assignment into a package-private field; a null value is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LongPuzzlePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LongPuzzlePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LongPuzzlePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
