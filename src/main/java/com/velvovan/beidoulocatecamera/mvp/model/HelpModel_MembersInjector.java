package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

import d.a.a_2;

/**
 * Assigns the injectable fields of an existing HelpModel.
 */
public final class HelpModel_MembersInjector implements b_2<HelpModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public HelpModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<HelpModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new HelpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HelpModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static setters that the factory calls directly.
   */
  public static void injectMGson(HelpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HelpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
