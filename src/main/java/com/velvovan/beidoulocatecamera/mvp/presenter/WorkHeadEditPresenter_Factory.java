/*
 * Builds WorkHeadEditPresenter instances for Dagger. get() creates the presenter from the model
 * and view providers. It then fills the four injected fields through
 * WorkHeadEditPresenter_MembersInjector's static setters, so each instance leaves get() with all
 * six dependencies in place. The providers are kept from construction and queried only inside
 * get().
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.WorkHeadEditContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkHeadEditPresenter_Factory
    implements Factory<WorkHeadEditPresenter> {
  private final Provider<WorkHeadEditContract.Model> modelProvider;

  private final Provider<WorkHeadEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkHeadEditPresenter_Factory(
      Provider<WorkHeadEditContract.Model> modelProvider,
      Provider<WorkHeadEditContract.View> rootViewProvider,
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
   * Builds a new presenter on every call and queries each provider once, constructor arguments
   * before fields. The presenter still needs init before its list works.
   */
  @Override
  public WorkHeadEditPresenter get() {
    WorkHeadEditPresenter instance = new WorkHeadEditPresenter(modelProvider.get(), rootViewProvider.get());
    WorkHeadEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkHeadEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkHeadEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorkHeadEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; nothing is resolved here.
   */
  public static WorkHeadEditPresenter_Factory create(
      Provider<WorkHeadEditContract.Model> modelProvider,
      Provider<WorkHeadEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkHeadEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

  /**
   * Calls only the constructor, so the error handler, Application, image loader and app manager
   * fields stay null. onDestroy only assigns null to them, so it still runs.
   */
  public static WorkHeadEditPresenter newWorkHeadEditPresenter(
      WorkHeadEditContract.Model model, WorkHeadEditContract.View rootView) {
    return new WorkHeadEditPresenter(model, rootView);
  }
}
