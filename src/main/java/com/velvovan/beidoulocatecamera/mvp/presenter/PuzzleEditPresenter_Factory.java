/*
 * Supplies PuzzleEditPresenter objects to the dagger graph from six Provider handles kept in final
 * fields. get() builds the presenter from the model and view providers. It then assigns the error
 * handler, application, image loader and app manager through the static setters of
 * PuzzleEditPresenter_MembersInjector. create() statically builds this factory, and
 * newPuzzleEditPresenter() returns a presenter without those four fields set.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleEditContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PuzzleEditPresenter_Factory implements Factory<PuzzleEditPresenter> {
  private final Provider<PuzzleEditContract.Model> modelProvider;

  private final Provider<PuzzleEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PuzzleEditPresenter_Factory(Provider<PuzzleEditContract.Model> modelProvider,
      Provider<PuzzleEditContract.View> rootViewProvider,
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
   * Each call asks all six providers once and constructs a new presenter, so its list fields and
   * template state start empty every time.
   */
  @Override
  public PuzzleEditPresenter get() {
    PuzzleEditPresenter instance = new PuzzleEditPresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments happen after construction, so the constructor runs while the error
    // handler, application, image loader and app manager are still null.
    PuzzleEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PuzzleEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PuzzleEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PuzzleEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PuzzleEditPresenter_Factory create(
      Provider<PuzzleEditContract.Model> modelProvider,
      Provider<PuzzleEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PuzzleEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter built here has its four injected fields left null; the view-dependent methods
   * still work, because they reach the activity through the view rather than those fields.
   */
  public static PuzzleEditPresenter newPuzzleEditPresenter(PuzzleEditContract.Model model,
      PuzzleEditContract.View rootView) {
    return new PuzzleEditPresenter(model, rootView);
  }
}
