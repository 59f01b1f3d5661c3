/*
 * Creates WaterMaskEditModel instances. get() builds the model from the repository manager
 * Provider, then sets Gson and Application through WaterMaskEditModel_MembersInjector's static
 * setters. Every get() call yields a new model and reads each of the three Providers once.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class WaterMaskEditModel_Factory implements Factory<WaterMaskEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaterMaskEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaterMaskEditModel get() {
    // The constructor call must precede field setting, since the repository manager can only go in
    // through the constructor.
    WaterMaskEditModel instance = newWaterMaskEditModel(repositoryManagerProvider.get());
    WaterMaskEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WaterMaskEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaterMaskEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaterMaskEditModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Exposes just the constructor as a static call, so a model can be created without a Factory and
   * without its Gson and Application fields set.
   */
  public static WaterMaskEditModel newWaterMaskEditModel(IRepositoryManager repositoryManager) {
    return new WaterMaskEditModel(repositoryManager);
  }
}
