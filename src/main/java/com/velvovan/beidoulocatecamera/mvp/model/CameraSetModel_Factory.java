package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import c.c.b_2;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import d.a.a_2;

/**
 * Builds CameraSetModel by constructor, then injects the Gson and Application fields.
 */
public final class CameraSetModel_Factory implements b_2<CameraSetModel> {
  private final a_2<k> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public CameraSetModel_Factory(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    // Providers are kept, not resolved, so every get() queries them again.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CameraSetModel get() {
    // The instance is created first, because the field injectors need an existing object.
    CameraSetModel instance = new CameraSetModel(repositoryManagerProvider.get());
    CameraSetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CameraSetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point returning a factory over the three providers.
   */
  public static CameraSetModel_Factory create(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new CameraSetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication remain null.
   */
  public static CameraSetModel newCameraSetModel(k repositoryManager) {
    return new CameraSetModel(repositoryManager);
  }
}
