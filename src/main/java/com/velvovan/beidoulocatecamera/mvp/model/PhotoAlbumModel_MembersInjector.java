/*
 * Sets mGson and mApplication on an existing PhotoAlbumModel, either together from the two held
 * providers through injectMembers or separately through the static setters that
 * PhotoAlbumModel_Factory calls after construction.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PhotoAlbumModel_MembersInjector implements MembersInjector<PhotoAlbumModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PhotoAlbumModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        mGsonProvider = gsonProvider;
        mApplicationProvider = applicationProvider;
    }

    public static MembersInjector<PhotoAlbumModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PhotoAlbumModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(PhotoAlbumModel instance) {
        // Gson is assigned first, then Application; each provider is asked once per call and any
        // value already on the instance is replaced.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PhotoAlbumModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectMApplication(PhotoAlbumModel instance, Application application) {
        instance.mApplication = application;
    }
}
