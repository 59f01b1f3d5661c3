/*
 * Builds a fresh MarkEditModel on every get, passing the repository manager to the constructor and
 * then setting mGson and mApplication through MarkEditModel_MembersInjector's static methods.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MarkEditModel_Factory implements Factory<MarkEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MarkEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MarkEditModel get() {
    // Each of the three Providers is asked once per get, and the fields are assigned after
    // construction, so the constructor sees them as null.
    MarkEditModel instance = new MarkEditModel(repositoryManagerProvider.get());
    MarkEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MarkEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MarkEditModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MarkEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a MarkEditModel whose mGson and mApplication stay null until the caller sets them.
   */
  public static MarkEditModel newMarkEditModel(IRepositoryManager repositoryManager) {
    return new MarkEditModel(repositoryManager);
  }
}
