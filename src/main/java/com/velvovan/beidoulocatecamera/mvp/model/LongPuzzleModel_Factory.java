/*
 * Produces a new LongPuzzleModel on every get by constructing it with the repository manager and
 * then setting mGson and mApplication through LongPuzzleModel_MembersInjector's static methods.
 * Each of the three Providers is asked once per call.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class LongPuzzleModel_Factory implements Factory<LongPuzzleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongPuzzleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LongPuzzleModel get() {
    // The fields are set only after the constructor returns, so the constructor runs while mGson
    // and mApplication are still null.
    LongPuzzleModel instance = new LongPuzzleModel(repositoryManagerProvider.get());
    LongPuzzleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LongPuzzleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LongPuzzleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LongPuzzleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with mGson and mApplication unset; bitmap loading needs mApplication, so it
   * must be set before the model is used.
   */
  public static LongPuzzleModel newLongPuzzleModel(IRepositoryManager repositoryManager) {
    return new LongPuzzleModel(repositoryManager);
  }
}
