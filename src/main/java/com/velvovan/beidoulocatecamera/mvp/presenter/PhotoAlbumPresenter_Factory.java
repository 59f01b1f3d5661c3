/*
 * Creates PhotoAlbumPresenter for Dagger in two steps: get() constructs it from the model and view
 * providers, then fills the error handler, application, image loader and app manager through the
 * static methods of PhotoAlbumPresenter_MembersInjector. create() wraps the six providers in a new
 * factory, and newPhotoAlbumPresenter() constructs a presenter without injection.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.PhotoAlbumContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoAlbumPresenter_Factory implements Factory<PhotoAlbumPresenter> {
  private final Provider<PhotoAlbumContract.Model> modelProvider;
  private final Provider<PhotoAlbumContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public PhotoAlbumPresenter_Factory(
      Provider<PhotoAlbumContract.Model> modelProvider,
      Provider<PhotoAlbumContract.View> rootViewProvider,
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
  public PhotoAlbumPresenter get() {
    // Each call builds a new presenter and queries all six providers once; the constructor runs
    // before any field is set, so it sees only the model and view.
    PhotoAlbumPresenter instance = new PhotoAlbumPresenter(modelProvider.get(), rootViewProvider.get());
    PhotoAlbumPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PhotoAlbumPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PhotoAlbumPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PhotoAlbumPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PhotoAlbumPresenter_Factory create(
      Provider<PhotoAlbumContract.Model> modelProvider,
      Provider<PhotoAlbumContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PhotoAlbumPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The result has its four injected fields left null until something else sets them.
   */
  public static PhotoAlbumPresenter newPhotoAlbumPresenter(PhotoAlbumContract.Model model,
      PhotoAlbumContract.View rootView) {
    return new PhotoAlbumPresenter(model, rootView);
  }
}
