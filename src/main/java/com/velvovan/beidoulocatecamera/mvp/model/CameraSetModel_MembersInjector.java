package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

import d.a.a_2;

/**
 * Assigns the injectable fields of an existing CameraSetModel.
 */
public final class CameraSetModel_MembersInjector implements b_2<CameraSetModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public CameraSetModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<CameraSetModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new CameraSetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CameraSetModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static setters used directly by the factory's get().
   */
  public static void injectMGson(CameraSetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CameraSetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
