/*
 * Fills mGson and mApplication on an existing PhotoMarkModel, either both from the two held
 * providers via injectMembers or separately through the static setters that PhotoMarkModel_Factory
 * calls after construction.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PhotoMarkModel_MembersInjector implements MembersInjector<PhotoMarkModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PhotoMarkModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        mGsonProvider = gsonProvider;
        mApplicationProvider = applicationProvider;
    }

    public static MembersInjector<PhotoMarkModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PhotoMarkModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(PhotoMarkModel instance) {
        // Gson goes in first, then Application; each provider is asked once per call and any
        // earlier value on the instance is replaced.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PhotoMarkModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectMApplication(PhotoMarkModel instance, Application application) {
        instance.mApplication = application;
    }
}
