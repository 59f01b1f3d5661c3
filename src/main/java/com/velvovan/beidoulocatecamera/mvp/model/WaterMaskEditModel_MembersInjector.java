/*
 * Populates Gson and Application on an existing WaterMaskEditModel from two Providers captured at
 * construction. injectMembers fetches a value from each Provider and passes it to the static
 * setters, and WaterMaskEditModel_Factory uses those same setters after building a model.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WaterMaskEditModel_MembersInjector implements MembersInjector<WaterMaskEditModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WaterMaskEditModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WaterMaskEditModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WaterMaskEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WaterMaskEditModel instance) {
        // Gson goes in before Application. Both Providers are asked again on every call, so
        // repeated injection may or may not reuse the same objects.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Sets the package-visible field directly, which ties this class to the model's package.
     */
    public static void injectMGson(WaterMaskEditModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WaterMaskEditModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
