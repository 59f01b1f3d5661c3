/*
 * Creates CameraSetModel instances from providers for the repository manager, Gson and
 * Application. get runs the constructor and then sets both fields with the static setters of
 * CameraSetModel_MembersInjector. create wraps the three providers, and newCameraSetModel
 * constructs the model alone.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CameraSetModel_Factory implements Factory<CameraSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraSetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CameraSetModel get() {
    // The model exists before its fields are set; between this line and the two setter calls its
    // Gson and Application are still null.
    CameraSetModel instance = new CameraSetModel(repositoryManagerProvider.get());
    CameraSetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CameraSetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CameraSetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CameraSetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, leaving mGson and mApplication null on the returned model.
   */
  public static CameraSetModel newCameraSetModel(IRepositoryManager repositoryManager) {
    return new CameraSetModel(repositoryManager);
  }
}
