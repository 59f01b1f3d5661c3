/*
 * Builds OpenVipModel instances for Dagger: get constructs one with the repository manager, then
 * sets its Gson and Application fields through OpenVipModel_MembersInjector's static setters.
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
public final class OpenVipModel_Factory implements Factory<OpenVipModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public OpenVipModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OpenVipModel get() {
    // Construction comes first and field setting second, so both fields are still null inside the
    // constructor; every get call yields a new instance and queries all three providers.
    OpenVipModel instance = newOpenVipModel(repositoryManagerProvider.get());
    OpenVipModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OpenVipModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OpenVipModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenVipModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Plain constructor call with no field setting, so a model built only through this method keeps
  // a null Gson and Application.
  public static OpenVipModel newOpenVipModel(IRepositoryManager repositoryManager) {
    return new OpenVipModel(repositoryManager);
  }
}
