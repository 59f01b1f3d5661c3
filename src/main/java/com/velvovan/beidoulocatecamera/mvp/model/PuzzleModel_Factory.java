/*
 * Builds ready-to-use PuzzleModel objects. get() constructs one with the repository manager
 * Provider, then sets its Gson and Application fields through PuzzleModel_MembersInjector's static
 * setters. Every get() call creates a new model and asks all three Providers again.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PuzzleModel_Factory implements Factory<PuzzleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PuzzleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PuzzleModel get() {
    // Construction has to come first because the repository manager is accepted only through the
    // constructor. The two fields can be set only once the instance exists.
    PuzzleModel instance = newPuzzleModel(repositoryManagerProvider.get());
    PuzzleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PuzzleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PuzzleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PuzzleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Keeps the bare constructor call in one static place, so a model can be built without a Factory
   * instance and still skip field setting.
   */
  public static PuzzleModel newPuzzleModel(IRepositoryManager repositoryManager) {
    return new PuzzleModel(repositoryManager);
  }
}
