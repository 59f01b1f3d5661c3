/*
 * Supplies PhotoPreviewPresenter objects to the dagger graph from six Provider handles kept in
 * final fields. get() takes the model and view from their providers for the constructor. It then
 * sets the error handler, application, image loader and app manager through
 * PhotoPreviewPresenter_MembersInjector's static setters. create() builds this factory statically,
 * and newPhotoPreviewPresenter() builds a presenter without any field filling.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.PhotoPreviewContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoPreviewPresenter_Factory implements Factory<PhotoPreviewPresenter> {
  private final Provider<PhotoPreviewContract.Model> modelProvider;

  private final Provider<PhotoPreviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PhotoPreviewPresenter_Factory(Provider<PhotoPreviewContract.Model> modelProvider,
      Provider<PhotoPreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Every call builds a fresh presenter and asks each of the six providers once; shared state
   * between presenters can only come from the providers returning the same objects.
   */
  @Override
  public PhotoPreviewPresenter get() {
    PhotoPreviewPresenter instance = new PhotoPreviewPresenter(modelProvider.get(), rootViewProvider.get());
    // Field setting follows construction, so the constructor and the base class constructor run
    // while these four fields are still null.
    PhotoPreviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PhotoPreviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PhotoPreviewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PhotoPreviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PhotoPreviewPresenter_Factory create(
      Provider<PhotoPreviewContract.Model> modelProvider,
      Provider<PhotoPreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PhotoPreviewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter made here keeps its four injected fields null until something assigns them, for
   * example PhotoPreviewPresenter_MembersInjector.injectMembers.
   */
  public static PhotoPreviewPresenter newPhotoPreviewPresenter(PhotoPreviewContract.Model model,
      PhotoPreviewContract.View rootView) {
    return new PhotoPreviewPresenter(model, rootView);
  }
}
