/*
 * Fills Gson and Application on an existing WorkRemarkModel from two Providers held since
 * construction. injectMembers reads each Provider and hands the value to the matching static
 * setter, and WorkRemarkModel_Factory calls those same setters after it builds a model.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WorkRemarkModel_MembersInjector implements MembersInjector<WorkRemarkModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WorkRemarkModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WorkRemarkModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WorkRemarkModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WorkRemarkModel instance) {
        // Application is set only after Gson. Both Providers are read on every call, so whether
        // the same objects recur depends on their scope.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the field directly, which relies on this class sharing the model's package.
     */
    public static void injectMGson(WorkRemarkModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WorkRemarkModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
