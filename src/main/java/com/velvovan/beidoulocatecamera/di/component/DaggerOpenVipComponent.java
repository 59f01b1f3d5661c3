/*
 * Supplies an OpenVipActivity with its presenter, built from services in an AppComponent and
 * screen objects from an OpenVipModule. Builder setters record the two inputs, build insists on
 * both, and initialize links provider objects from the leaves up to the presenter. The
 * AppComponent is queried whenever a leaf is requested. The model, the contract bindings and the
 * presenter are made once per component, on the first inject.
 */
package com.velvovan.beidoulocatecamera.di.component;

import dagger.internal.DoubleCheck;

import com.jess.arms.http.imageloader.ImageLoader;

import android.app.Application;

import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.beidoulocatecamera.di.module.OpenVipModule;
import com.velvovan.beidoulocatecamera.di.module.OpenVipModule_ProvideOpenVipModelFactory;
import com.velvovan.beidoulocatecamera.di.module.OpenVipModule_ProvideOpenVipViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.OpenVipContract;
import com.velvovan.beidoulocatecamera.mvp.model.OpenVipModel;
import com.velvovan.beidoulocatecamera.mvp.model.OpenVipModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.OpenVipPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.OpenVipPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.OpenVipActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps its own cached presenter, model and contract bindings. Objects from the
 * AppComponent are not cached here; they are whatever that component returns on each request.
 */
public final class DaggerOpenVipComponent implements OpenVipComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<OpenVipModel> openVipModelProvider;
    private Provider<OpenVipPresenter> openVipPresenterProvider;
    private Provider<OpenVipContract.Model> provideOpenVipModelProvider;
    private Provider<OpenVipContract.View> provideOpenVipViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Reachable only through Builder.build, so both inputs are non-null here.
     */
    private DaggerOpenVipComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order is required: create calls take the providers as they are at that moment, so every
     * provider is assigned before any line hands it on.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Held once per component and built on first request from the repository manager, Gson and
        // application.
        this.openVipModelProvider = DoubleCheck.provider(OpenVipModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Runs the module's model provide method over the cached OpenVipModel, at most once per
        // component.
        this.provideOpenVipModelProvider = DoubleCheck.provider(OpenVipModule_ProvideOpenVipModelFactory.create(builder.openVipModule, openVipModelProvider));
        // The contract view comes from the module alone.
        this.provideOpenVipViewProvider = DoubleCheck.provider(OpenVipModule_ProvideOpenVipViewFactory.create(builder.openVipModule));
        // This adapter and the next two serve only the presenter factory, so they must be set
        // before it.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments line up with OpenVipPresenter_Factory.create: contract model, contract view,
        // error handler, application, image loader, app manager. Nothing underneath is built until
        // the first get.
        this.openVipPresenterProvider = DoubleCheck.provider(OpenVipPresenter_Factory.create(provideOpenVipModelProvider, provideOpenVipViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    /**
     * Sets the component's one presenter on the activity through BaseActivity_MembersInjector.injectMPresenter. The same presenter is
     * reused across calls.
     */
    private OpenVipActivity injectOpenVipActivity(OpenVipActivity instance) {
        // The first get builds the whole chain. A null from any AppComponent accessor it touches
        // throws a NullPointerException here.
        BaseActivity_MembersInjector.injectMPresenter(instance, openVipPresenterProvider.get());
        return instance;
    }

    /**
     * The only public injection point; the returned instance is dropped.
     */
    @Override
    public void inject(OpenVipActivity activity) {
        injectOpenVipActivity(activity);
    }

    /**
     * Reusable: each build call gives a fresh component with its own presenter and model.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private OpenVipModule openVipModule;

        private Builder() {
        }

        /**
         * A missing module is reported before a missing app component, so only the first failure
         * is named.
         */
        public OpenVipComponent build() {
            if (openVipModule == null) {
                throw new IllegalStateException(OpenVipModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOpenVipComponent(this);
        }

        public Builder openVipModule(OpenVipModule openVipModule) {
            // Preconditions.checkNotNull rejects null at set time.
            this.openVipModule = Preconditions.checkNotNull(openVipModule);
            return this;
        }

        /**
         * Refuses null when called; calling it again replaces the stored component.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Not cached: get asks application() anew and throws a NullPointerException with this message
     * on null. Both the model factory and the presenter factory use it.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the app manager handed to the presenter.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies Gson to the OpenVipModel factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Image loader for the presenter.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Repository manager for the OpenVipModel factory.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Error handler for the presenter, fetched anew on every get.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
