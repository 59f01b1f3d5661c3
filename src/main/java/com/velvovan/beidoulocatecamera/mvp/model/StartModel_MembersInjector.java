/*
 * Assigns Gson and Application to an existing StartModel from two stored Providers. injectMembers
 * pulls one value from each and routes it through the static setters, which StartModel_Factory
 * also calls right after constructing a model.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class StartModel_MembersInjector implements MembersInjector<StartModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public StartModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<StartModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new StartModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(StartModel instance) {
        // Gson is set first, then Application. A fresh Provider lookup happens on each injection.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field write, which works only because the injector shares the model's package.
     */
    public static void injectMGson(StartModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(StartModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
