/*
 * Produces a new AgreementPresenter on every get(): it passes the model and view to the
 * constructor, then fills the four service fields through AgreementPresenter_MembersInjector's
 * static setters. Only the six providers are stored, and nothing is memoized, so each get() reads
 * all providers again. Sharing one presenter needs an outer cache such as DoubleCheck.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.beidoulocatecamera.mvp.contract.AgreementContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {
  private final Provider<AgreementContract.Model> modelProvider;

  private final Provider<AgreementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AgreementPresenter_Factory(Provider<AgreementContract.Model> modelProvider,
      Provider<AgreementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AgreementPresenter get() {
    // The model and view providers are read before any service provider, so a failure there means
    // no service is requested.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in a fixed order: error handler, application, image loader, app manager.
    // If one provider throws, the fields after it remain null.
    AgreementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AgreementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AgreementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AgreementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AgreementPresenter_Factory create(
      Provider<AgreementContract.Model> modelProvider,
      Provider<AgreementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AgreementPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Plain construction with no field injection; the four service fields remain null until
   * something assigns them.
   */
  public static AgreementPresenter newAgreementPresenter(AgreementContract.Model model,
      AgreementContract.View rootView) {
    return new AgreementPresenter(model, rootView);
  }
}
