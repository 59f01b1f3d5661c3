/*
 * Writes a MapModel's mGson and mApplication, either from the held Providers in injectMembers or
 * from given values in the static methods that MapModel_Factory calls after construction.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MapModel_MembersInjector implements MembersInjector<MapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new MapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapModel instance) {
    instance.mGson = mGsonProvider.get();
    // Both Providers are queried again on every call, so each injection may receive different
    // instances.
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Takes a ready value directly, bypassing the Providers.
   */
  public static void injectMGson(MapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
