package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import c.c.b_2;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import d.a.a_2;

/**
 * Builds HelpModel by constructor, then injects Gson and Application.
 */
public final class HelpModel_Factory implements b_2<HelpModel> {
  private final a_2<k> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public HelpModel_Factory(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    // Providers are stored unresolved, so every get() fetches new values.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HelpModel get() {
    // Object creation precedes field injection, which needs an existing instance.
    HelpModel instance = new HelpModel(repositoryManagerProvider.get());
    HelpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HelpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point returning a factory over the three providers.
   */
  public static HelpModel_Factory create(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new HelpModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null.
   */
  public static HelpModel newHelpModel(k repositoryManager) {
    return new HelpModel(repositoryManager);
  }
}
