/*
 * Sets the Gson and Application fields of an already-built MineModel from two Dagger providers,
 * either together through injectMembers or one at a time through the static setters, which can be
 * called directly with ready values.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MineModel_MembersInjector implements MembersInjector<MineModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MineModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        mGsonProvider = gsonProvider;
        mApplicationProvider = applicationProvider;
    }

    public static MembersInjector<MineModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MineModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MineModel instance) {
        // Each provider is asked once per injectMembers call, Gson before Application, and any
        // value already on the instance is replaced.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(MineModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectMApplication(MineModel instance, Application application) {
        instance.mApplication = application;
    }
}
