/*
 * Gives Dagger PuzzleEditModel instances: get constructs one with the repository manager, then
 * sets its Gson and Application through PuzzleEditModel_MembersInjector's static setters.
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
public final class PuzzleEditModel_Factory implements Factory<PuzzleEditModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  // Declared after the other two fields, yet it is still the first argument of both the
  // constructor and create.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PuzzleEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PuzzleEditModel get() {
    // A new model per call; the setters follow the constructor, so mGson and mApplication are null
    // during construction.
    PuzzleEditModel instance = newPuzzleEditModel(repositoryManagerProvider.get());
    PuzzleEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PuzzleEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PuzzleEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PuzzleEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only constructs the model, so both injected fields remain null unless assigned afterward.
  public static PuzzleEditModel newPuzzleEditModel(IRepositoryManager repositoryManager) {
    return new PuzzleEditModel(repositoryManager);
  }
}
