/*
 * Sets four collaborators on a WorkRemarkPresenter that already exists: the error handler,
 * application, image loader and app manager. injectMembers fetches one value from each stored
 * Provider and writes it through the matching static setter, the same setters the presenter
 * factory calls after construction. WorkRemarkPresenter.onDestroy later sets these four fields
 * back to null.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkRemarkPresenter_MembersInjector implements MembersInjector<WorkRemarkPresenter> {
  /**
   * Each provider is asked for a value once per injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; values are fetched later.
   */
  public WorkRemarkPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WorkRemarkPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WorkRemarkPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WorkRemarkPresenter instance) {
    // A provider that throws stops injection partway, so the fields before it are set and the rest
    // stay null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(WorkRemarkPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field write; the presenter declares these fields package-private so this class can
    // reach them.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WorkRemarkPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WorkRemarkPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WorkRemarkPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
