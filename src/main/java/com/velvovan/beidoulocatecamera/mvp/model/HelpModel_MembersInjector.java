/*
 * Sets Gson and Application on a HelpModel that already exists. injectMembers takes a value from
 * each provider and hands it to the static setters, which HelpModel_Factory also calls after
 * construction.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class HelpModel_MembersInjector implements MembersInjector<HelpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HelpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HelpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HelpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HelpModel instance) {
    // Providers are asked again on every call, so a second injection replaces the first one's
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Only possible because the field is package-private and this class is in the same package.
   */
  public static void injectMGson(HelpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HelpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
