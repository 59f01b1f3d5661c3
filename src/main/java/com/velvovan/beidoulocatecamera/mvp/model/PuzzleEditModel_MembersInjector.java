/*
 * Fills the mGson and mApplication fields of a PuzzleEditModel that already exists, using two
 * Providers kept since construction. injectMembers asks each Provider for a value and passes it to
 * the matching static setter. The static setters can also be called directly, without an injector
 * instance.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PuzzleEditModel_MembersInjector implements MembersInjector<PuzzleEditModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PuzzleEditModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PuzzleEditModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PuzzleEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PuzzleEditModel instance) {
        // Gson is set before Application. Each call asks both Providers again, so whether repeated
        // injections reuse the same objects depends on how those Providers are scoped.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PuzzleEditModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(PuzzleEditModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
