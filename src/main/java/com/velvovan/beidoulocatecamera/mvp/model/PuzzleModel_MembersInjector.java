/*
 * Sets the Gson and Application fields of an existing PuzzleModel from two Providers held since
 * construction. injectMembers reads each Provider and hands the value to a static setter, and
 * PuzzleModel_Factory reuses those same setters after it constructs a model.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PuzzleModel_MembersInjector implements MembersInjector<PuzzleModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PuzzleModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PuzzleModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PuzzleModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PuzzleModel instance) {
        // Order is Gson, then Application. The Providers are queried on every call rather than
        // cached here.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-visible field directly, so this class must stay in the model's package.
     */
    public static void injectMGson(PuzzleModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(PuzzleModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
