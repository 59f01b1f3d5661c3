/*
 * Supplies PhotoMarkPresenter objects to the dagger graph from six Provider handles kept in final
 * fields. get() asks the model and view providers for the two constructor arguments. It then fills
 * the error handler, application, image loader and app manager fields through the static setters
 * of PhotoMarkPresenter_MembersInjector. create() is a static way to build the factory itself, and
 * newPhotoMarkPresenter() builds a presenter without filling any field.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.PhotoMarkContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoMarkPresenter_Factory implements Factory<PhotoMarkPresenter> {
  private final Provider<PhotoMarkContract.Model> modelProvider;

  private final Provider<PhotoMarkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PhotoMarkPresenter_Factory(Provider<PhotoMarkContract.Model> modelProvider,
      Provider<PhotoMarkContract.View> rootViewProvider,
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
   * Each call constructs a new presenter and asks every provider once, so whether two presenters
   * share an error handler or loader depends only on what the providers hand back.
   */
  @Override
  public PhotoMarkPresenter get() {
    PhotoMarkPresenter instance = new PhotoMarkPresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are set only after the constructor returns, so code inside the constructor
    // cannot count on them being non-null.
    PhotoMarkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PhotoMarkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PhotoMarkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PhotoMarkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PhotoMarkPresenter_Factory create(
      Provider<PhotoMarkContract.Model> modelProvider,
      Provider<PhotoMarkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PhotoMarkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here keeps its error handler, application, image loader and app manager
   * null, because no member setter runs.
   */
  public static PhotoMarkPresenter newPhotoMarkPresenter(PhotoMarkContract.Model model,
      PhotoMarkContract.View rootView) {
    return new PhotoMarkPresenter(model, rootView);
  }
}
