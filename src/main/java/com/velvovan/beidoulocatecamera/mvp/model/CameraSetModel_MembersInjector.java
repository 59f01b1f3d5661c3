/*
 * Sets the Gson and Application fields on a CameraSetModel after it has been built. injectMembers
 * takes one value from each provider and routes it through the static setters, the same ones
 * CameraSetModel_Factory calls after construction.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CameraSetModel_MembersInjector implements MembersInjector<CameraSetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraSetModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CameraSetModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CameraSetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CameraSetModel instance) {
    // Providers are consulted anew on each call, so a repeated injection overwrites the previous
    // field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CameraSetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This assignment compiles only because the field is package-private and both classes share a
   * package.
   */
  public static void injectMApplication(CameraSetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
