/*
 * Builds WorkRemarkPresenter objects: each get call creates one through the constructor from a
 * provided model and view, then fills the four injected fields in place. Six providers are held,
 * two for the constructor and four for the fields. The static create and newWorkRemarkPresenter
 * helpers let callers build the factory or a bare presenter without these steps.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.WorkRemarkContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkRemarkPresenter_Factory implements Factory<WorkRemarkPresenter> {
  /**
   * The model and view providers supply constructor arguments, and the other four supply field
   * values.
   */
  private final Provider<WorkRemarkContract.Model> modelProvider;

  private final Provider<WorkRemarkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkRemarkPresenter_Factory(Provider<WorkRemarkContract.Model> modelProvider,
      Provider<WorkRemarkContract.View> rootViewProvider,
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
  public WorkRemarkPresenter get() {
    // Every call asks all six providers again and returns a new presenter; field injection comes
    // after construction, so those fields are still null while the constructor runs.
    WorkRemarkPresenter instance = newWorkRemarkPresenter(modelProvider.get(), rootViewProvider.get());
    // These are the same static setters the members injector uses, applied here in the same order.
    WorkRemarkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkRemarkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkRemarkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorkRemarkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WorkRemarkPresenter_Factory create(Provider<WorkRemarkContract.Model> modelProvider,
      Provider<WorkRemarkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkRemarkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so its four injected fields are left null.
   */
  public static WorkRemarkPresenter newWorkRemarkPresenter(WorkRemarkContract.Model model,
      WorkRemarkContract.View rootView) {
    return new WorkRemarkPresenter(model, rootView);
  }
}
