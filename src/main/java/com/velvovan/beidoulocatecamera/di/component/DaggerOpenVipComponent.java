package com.velvovan.beidoulocatecamera.di.component;

import android.app.Application;

import c.c.d_2;

import com.google.gson.Gson;
import com.jess.arms.base.b_2;
import com.jess.arms.c.f;
import com.jess.arms.c.k;
import com.velvovan.beidoulocatecamera.di.module.OpenVipModule;
import com.velvovan.beidoulocatecamera.di.module.OpenVipModule_ProvideOpenVipModelFactory;
import com.velvovan.beidoulocatecamera.di.module.OpenVipModule_ProvideOpenVipViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.OpenVipContract;
import com.velvovan.beidoulocatecamera.mvp.model.OpenVipModel;
import com.velvovan.beidoulocatecamera.mvp.model.OpenVipModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.OpenVipPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.OpenVipPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.OpenVipActivity;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the VIP purchase screen. It follows the same per-instance scoping: the model, view
 * and presenter are each created once per built component.
 */
public final class DaggerOpenVipComponent implements OpenVipComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private a_2<OpenVipModel> openVipModelProvider;
    private a_2<OpenVipPresenter> openVipPresenterProvider;
    private a_2<OpenVipContract.Model> provideOpenVipModelProvider;
    private a_2<OpenVipContract.View> provideOpenVipViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private DaggerOpenVipComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order is a dependency order. The factories capture provider fields by value, so
     * each field must be set before the factory that consumes it is created.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Repository, Gson and Application providers are passed in the order
        // OpenVipModel_Factory.create expects.
        this.openVipModelProvider = c.c.a_2.b(OpenVipModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The scoped wrapper makes the contract model a single shared instance for this component.
        this.provideOpenVipModelProvider = c.c.a_2.b(OpenVipModule_ProvideOpenVipModelFactory.create(builder.openVipModule, openVipModelProvider));
        // The view depends only on the module given to the builder.
        this.provideOpenVipViewProvider = c.c.a_2.b(OpenVipModule_ProvideOpenVipViewFactory.create(builder.openVipModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Built last from all six providers, in the order required by
        // OpenVipPresenter_Factory.create.
        this.openVipPresenterProvider = c.c.a_2.b(OpenVipPresenter_Factory.create(provideOpenVipModelProvider, provideOpenVipViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    /**
     * Sets the component's one presenter on the activity through b_2.a. The same presenter is
     * reused across calls.
     */
    private OpenVipActivity injectOpenVipActivity(OpenVipActivity instance) {
        b_2.a(instance, openVipPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(OpenVipActivity activity) {
        injectOpenVipActivity(activity);
    }

    public static final class Builder {
        private com.jess.arms.a.a.a_2 appComponent;

        private OpenVipModule openVipModule;

        private Builder() {
        }

        /**
         * Both setters must have been called. The module is checked before the app component, and
         * a missing one raises an IllegalStateException.
         */
        public OpenVipComponent build() {
            if (openVipModule == null) {
                throw new IllegalStateException(OpenVipModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerOpenVipComponent(this);
        }

        public Builder openVipModule(OpenVipModule openVipModule) {
            // d_2.a rejects null at set time.
            this.openVipModule = d_2.a(openVipModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = d_2.a(appComponent);
            return this;
        }
    }

    private static class ApplicationProvider implements a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements a_2<f> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f get() {
            return d_2.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements a_2<Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements a_2<com.jess.arms.b.e.b_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.b_2 get() {
            return d_2.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements a_2<k> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k get() {
            return d_2.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return d_2.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
