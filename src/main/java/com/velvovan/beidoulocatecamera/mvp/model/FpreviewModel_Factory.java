package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import c.c.b_2;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import d.a.a_2;

/**
 * Builds FpreviewModel by constructor, then injects Gson and Application.
 */
public final class FpreviewModel_Factory implements b_2<FpreviewModel> {
  private final a_2<k> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public FpreviewModel_Factory(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    // Providers are kept, not resolved, so every get() queries them again.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FpreviewModel get() {
    // The instance must exist before its fields can be injected.
    FpreviewModel instance = new FpreviewModel(repositoryManagerProvider.get());
    FpreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FpreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point returning a factory over the three providers.
   */
  public static FpreviewModel_Factory create(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new FpreviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so both injected fields stay null.
   */
  public static FpreviewModel newFpreviewModel(k repositoryManager) {
    return new FpreviewModel(repositoryManager);
  }
}
