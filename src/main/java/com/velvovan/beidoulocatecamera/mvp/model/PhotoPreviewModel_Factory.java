/*
 * Hands PhotoPreviewModel instances to Dagger: get calls the constructor with the repository
 * manager and then fills Gson and Application through PhotoPreviewModel_MembersInjector's static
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
public final class PhotoPreviewModel_Factory implements Factory<PhotoPreviewModel> {
  // The providers are just stored; they are queried inside get, not when the factory is
  // constructed.
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PhotoPreviewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhotoPreviewModel get() {
    // A separate model comes back from every get call, and since the setters run after the
    // constructor, both fields are null while it runs.
    PhotoPreviewModel instance = newPhotoPreviewModel(repositoryManagerProvider.get());
    PhotoPreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhotoPreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhotoPreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoPreviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model with only the repository manager; Gson and Application stay null until set by
  // a later call.
  public static PhotoPreviewModel newPhotoPreviewModel(IRepositoryManager repositoryManager) {
    return new PhotoPreviewModel(repositoryManager);
  }
}
