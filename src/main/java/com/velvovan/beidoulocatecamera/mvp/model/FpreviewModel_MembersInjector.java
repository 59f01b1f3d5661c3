/*
 * Injects Gson and Application into an existing FpreviewModel. injectMembers fetches one value
 * from each provider and assigns it through the static setters, which FpreviewModel_Factory also
 * calls once the model is built.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class FpreviewModel_MembersInjector implements MembersInjector<FpreviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FpreviewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FpreviewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FpreviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FpreviewModel instance) {
    // The providers are read on each call, so injecting one instance twice overwrites its earlier
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The assignment depends on the field being package-private, with this class in the same
   * package.
   */
  public static void injectMGson(FpreviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FpreviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
