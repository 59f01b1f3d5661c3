/*
 * Builds WorkHeadEditModel instances. get() constructs the model with a repository manager from
 * its Provider, then fills Gson and Application using WorkHeadEditModel_MembersInjector's static
 * setters. A new model comes out of each get() call, with all three Providers read each time.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class WorkHeadEditModel_Factory implements Factory<WorkHeadEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkHeadEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkHeadEditModel get() {
    // The instance has to exist before its fields can be set, and the repository manager is
    // accepted only by the constructor.
    WorkHeadEditModel instance = newWorkHeadEditModel(repositoryManagerProvider.get());
    WorkHeadEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkHeadEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkHeadEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkHeadEditModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static wrapper around the constructor alone, letting callers create a model without a Factory
   * and without setting either field.
   */
  public static WorkHeadEditModel newWorkHeadEditModel(IRepositoryManager repositoryManager) {
    return new WorkHeadEditModel(repositoryManager);
  }
}
