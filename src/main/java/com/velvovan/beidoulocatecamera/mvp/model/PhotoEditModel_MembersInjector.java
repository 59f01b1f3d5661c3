/*
 * Assigns mGson and mApplication to an existing PhotoEditModel, either both from the stored
 * providers through injectMembers or individually through the static setters that
 * PhotoEditModel_Factory uses after construction.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PhotoEditModel_MembersInjector implements MembersInjector<PhotoEditModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PhotoEditModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        mGsonProvider = gsonProvider;
        mApplicationProvider = applicationProvider;
    }

    public static MembersInjector<PhotoEditModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PhotoEditModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(PhotoEditModel instance) {
        // Gson is set before Application; each provider is queried once per call, and whatever
        // value the instance held is overwritten.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PhotoEditModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectMApplication(PhotoEditModel instance, Application application) {
        instance.mApplication = application;
    }
}
