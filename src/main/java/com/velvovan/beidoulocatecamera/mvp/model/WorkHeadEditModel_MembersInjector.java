/*
 * Sets the Gson and Application fields of an already built WorkHeadEditModel from two Providers
 * kept since construction. injectMembers takes a value from each Provider and passes it on to the
 * static setters, which WorkHeadEditModel_Factory also calls after constructing a model.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WorkHeadEditModel_MembersInjector implements MembersInjector<WorkHeadEditModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WorkHeadEditModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WorkHeadEditModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WorkHeadEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WorkHeadEditModel instance) {
        // Gson is assigned first, then Application. Neither value is cached here, so each call
        // hits both Providers again.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct assignment to a package-visible field, so this class must live in the same package as
     * the model.
     */
    public static void injectMGson(WorkHeadEditModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WorkHeadEditModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
