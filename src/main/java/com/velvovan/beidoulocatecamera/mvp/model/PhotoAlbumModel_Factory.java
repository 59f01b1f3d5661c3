/*
 * Supplies PhotoAlbumModel instances to Dagger by constructing each with the repository manager
 * and then filling its Gson and Application fields through PhotoAlbumModel_MembersInjector's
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
public final class PhotoAlbumModel_Factory implements Factory<PhotoAlbumModel> {
  // The three providers are only stored here and are queried when get runs, not when the factory
  // is built.
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PhotoAlbumModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhotoAlbumModel get() {
    // A new model is built on every get call; the setters run after the constructor, so mGson and
    // mApplication are null during construction.
    PhotoAlbumModel instance = newPhotoAlbumModel(repositoryManagerProvider.get());
    PhotoAlbumModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhotoAlbumModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhotoAlbumModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoAlbumModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs without setting the two fields, which stay null unless set afterward.
  public static PhotoAlbumModel newPhotoAlbumModel(IRepositoryManager repositoryManager) {
    return new PhotoAlbumModel(repositoryManager);
  }
}
