/*
 * Yields FpreviewModel instances from three providers. get builds the model with the repository
 * manager and then fills Gson and Application via the static setters of
 * FpreviewModel_MembersInjector. create is the static way to build this factory, and
 * newFpreviewModel returns a model without injected fields.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class FpreviewModel_Factory implements Factory<FpreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FpreviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FpreviewModel get() {
    // Construction precedes injection because the setters need an instance; both fields stay null
    // until the next two calls.
    FpreviewModel instance = new FpreviewModel(repositoryManagerProvider.get());
    FpreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FpreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FpreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FpreviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication are null on the returned model.
   */
  public static FpreviewModel newFpreviewModel(IRepositoryManager repositoryManager) {
    return new FpreviewModel(repositoryManager);
  }
}
