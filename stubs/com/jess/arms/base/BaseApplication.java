package com.jess.arms.base;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;

/**
 * Stand-in for MVPArms' BaseApplication (MVPArms is not served): builds the app-wide
 * AppComponent when the app starts.
 */
public abstract class BaseApplication extends Application {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = new AppComponent(this, baseUrl());
    }

    /**
     * Retrofit's base URL; service methods that name an absolute URL go there instead.
     */
    protected abstract String baseUrl();

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
