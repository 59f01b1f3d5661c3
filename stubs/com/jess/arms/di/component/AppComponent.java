package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for MVPArms' AppComponent (MVPArms is not served): the app-wide objects every screen's
 * component takes, made once when the app starts.
 */
public final class AppComponent {
    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson = new Gson();
    private final RxErrorHandler mRxErrorHandler = new RxErrorHandler();
    private final ImageLoader mImageLoader = new ImageLoader();
    private final IRepositoryManager mRepositoryManager;

    public AppComponent(Application application, String baseUrl) {
        mApplication = application;
        mAppManager = new AppManager(application);
        // Retrofit here uses a bare OkHttpClient, where MVPArms configures its client through
        // GlobalConfigModule.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Services stay in a HashMap for the component's whole life, where MVPArms'
        // RepositoryManager keeps them in an LRU cache.
        mRepositoryManager = new IRepositoryManager() {
            private final Map<Class<?>, Object> mServices = new HashMap<>();

            @Override
            public synchronized <T> T obtainRetrofitService(Class<T> service) {
                Object instance = mServices.get(service);
                if (instance == null) {
                    instance = retrofit.create(service);
                    mServices.put(service, instance);
                }
                return service.cast(instance);
            }
        };
    }

    public Application application() {
        return mApplication;
    }

    public AppManager appManager() {
        return mAppManager;
    }

    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    public Gson gson() {
        return mGson;
    }

    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    public ImageLoader imageLoader() {
        return mImageLoader;
    }
}
