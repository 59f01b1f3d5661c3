/*
 * Supplies AgreementModel instances from three held providers. get constructs the model with the
 * repository manager and then assigns Gson and Application through
 * AgreementModel_MembersInjector's static setters. create is a static wrapper over the
 * constructor, and newAgreementModel builds a bare model without those fields.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AgreementModel_Factory implements Factory<AgreementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgreementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgreementModel get() {
    // Construction must come first because field injection needs an instance; until the two setter
    // calls below run, both fields are null.
    AgreementModel instance = new AgreementModel(repositoryManagerProvider.get());
    AgreementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgreementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgreementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgreementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without injecting fields, so mGson and mApplication remain null unless a
   * members injector is applied later.
   */
  public static AgreementModel newAgreementModel(IRepositoryManager repositoryManager) {
    return new AgreementModel(repositoryManager);
  }
}
