/*
 * Writes a MarkEditModel's mGson and mApplication, either from the held Providers in injectMembers
 * or from given values in the static methods that MarkEditModel_Factory calls after construction.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MarkEditModel_MembersInjector implements MembersInjector<MarkEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MarkEditModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MarkEditModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new MarkEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MarkEditModel instance) {
    instance.mGson = mGsonProvider.get();
    // Both Providers are queried again on every call, so each injection may receive different
    // instances.
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Takes a ready value directly, bypassing the Providers.
   */
  public static void injectMGson(MarkEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MarkEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
