/*
 * Puts mGson and mApplication onto an existing PhotoPreviewModel, either both at once from the
 * held providers through injectMembers or one by one through the static setters that
 * PhotoPreviewModel_Factory calls after construction.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PhotoPreviewModel_MembersInjector implements MembersInjector<PhotoPreviewModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PhotoPreviewModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        mGsonProvider = gsonProvider;
        mApplicationProvider = applicationProvider;
    }

    public static MembersInjector<PhotoPreviewModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PhotoPreviewModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(PhotoPreviewModel instance) {
        // Gson is set ahead of Application; each provider is queried once per call, replacing any
        // value the instance already held.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PhotoPreviewModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectMApplication(PhotoPreviewModel instance, Application application) {
        instance.mApplication = application;
    }
}
