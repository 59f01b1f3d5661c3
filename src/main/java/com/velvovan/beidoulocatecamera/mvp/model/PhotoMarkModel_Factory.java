/*
 * Creates PhotoMarkModel instances for Dagger by calling the constructor with the repository
 * manager, then setting Gson and Application through PhotoMarkModel_MembersInjector's static
 * setters.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoMarkModel_Factory implements Factory<PhotoMarkModel> {
  // All three providers are held unqueried until get runs, so creating the factory resolves
  // nothing.
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PhotoMarkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhotoMarkModel get() {
    // Each get builds a new model; the fields are set only after the constructor returns, so they
    // are null during construction.
    PhotoMarkModel instance = newPhotoMarkModel(repositoryManagerProvider.get());
    PhotoMarkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhotoMarkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhotoMarkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoMarkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor call alone, so a model made only here keeps a null mGson and mApplication.
  public static PhotoMarkModel newPhotoMarkModel(IRepositoryManager repositoryManager) {
    return new PhotoMarkModel(repositoryManager);
  }
}
