/*
 * Produces PhotoEditModel instances for Dagger: each get call constructs a model with the
 * repository manager, then assigns Gson and Application through PhotoEditModel_MembersInjector's
 * static setters.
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
public final class PhotoEditModel_Factory implements Factory<PhotoEditModel> {
  // Providers are kept and only queried inside get, so nothing is resolved when the factory itself
  // is created.
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PhotoEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhotoEditModel get() {
    // Every call returns a fresh model; because the setters follow the constructor, the two fields
    // are null while the constructor runs.
    PhotoEditModel instance = newPhotoEditModel(repositoryManagerProvider.get());
    PhotoEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhotoEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhotoEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only calls the constructor, leaving mGson and mApplication null until something sets them.
  public static PhotoEditModel newPhotoEditModel(IRepositoryManager repositoryManager) {
    return new PhotoEditModel(repositoryManager);
  }
}
