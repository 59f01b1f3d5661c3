/*
 * Sets a LongPuzzleModel's mGson and mApplication from two Providers in injectMembers, or from a
 * given value in the static injectMGson and injectMApplication, which LongPuzzleModel_Factory
 * calls after construction.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class LongPuzzleModel_MembersInjector implements MembersInjector<LongPuzzleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongPuzzleModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LongPuzzleModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new LongPuzzleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LongPuzzleModel instance) {
    // mApplication must be in place before the model builds its CompressHelper; both Providers are
    // queried again on every call.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Takes a ready value directly, bypassing the Providers.
   */
  public static void injectMGson(LongPuzzleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LongPuzzleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
