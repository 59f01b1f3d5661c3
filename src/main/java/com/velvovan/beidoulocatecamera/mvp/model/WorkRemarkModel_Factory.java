/*
 * Creates WorkRemarkModel instances. get() constructs one from the repository manager Provider,
 * then assigns Gson and Application through WorkRemarkModel_MembersInjector's static setters. Each
 * get() call returns a new model and queries all three Providers again.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class WorkRemarkModel_Factory implements Factory<WorkRemarkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkRemarkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkRemarkModel get() {
    // Construction comes before field setting, because the repository manager is only taken by the
    // constructor and the fields need an existing instance.
    WorkRemarkModel instance = newWorkRemarkModel(repositoryManagerProvider.get());
    WorkRemarkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkRemarkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkRemarkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkRemarkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static route to the constructor alone, for building a model without a Factory and without the
   * Gson and Application fields set.
   */
  public static WorkRemarkModel newWorkRemarkModel(IRepositoryManager repositoryManager) {
    return new WorkRemarkModel(repositoryManager);
  }
}
