/*
 * Sets the Gson and Application fields of an existing OpenVipModel, either all at once from the
 * two stored providers via injectMembers or one at a time through the static setters, which
 * OpenVipModel_Factory also calls after construction.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class OpenVipModel_MembersInjector implements MembersInjector<OpenVipModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OpenVipModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider){
        mGsonProvider = gsonProvider;
        mApplicationProvider = applicationProvider;
    }

    public static MembersInjector<OpenVipModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider){
        return new OpenVipModel_MembersInjector(gsonProvider,
                applicationProvider);
    }

    @Override
    public void injectMembers(OpenVipModel instance) {
        // Gson is set before Application; each provider is queried once per call, and an earlier
        // value on the instance is overwritten.
        injectMGson(instance,mGsonProvider.get());
        injectMApplication(instance,mApplicationProvider.get());
    }

    public static void injectMGson(OpenVipModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectMApplication(OpenVipModel instance, Application application) {
        instance.mApplication = application;
    }
}
