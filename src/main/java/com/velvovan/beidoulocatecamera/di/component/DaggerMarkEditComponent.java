package com.velvovan.beidoulocatecamera.di.component;

import android.app.Application;

import c.c.d_2;

import com.google.gson.Gson;
import com.jess.arms.base.b_2;
import com.jess.arms.c.f;
import com.jess.arms.c.k;
import com.velvovan.beidoulocatecamera.di.module.MarkEditModule;
import com.velvovan.beidoulocatecamera.di.module.MarkEditModule_ProvideMarkEditModelFactory;
import com.velvovan.beidoulocatecamera.di.module.MarkEditModule_ProvideMarkEditViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.MarkEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.MarkEditModel;
import com.velvovan.beidoulocatecamera.mvp.model.MarkEditModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.MarkEditPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.MarkEditPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.mark.MarkEditActivity;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the mark edit screen. Each instance owns one graph: providers wrapped by c.c.a_2.b
 * are created once here and reused for every inject call on this instance.
 */
public final class DaggerMarkEditComponent implements MarkEditComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private a_2<MarkEditPresenter> markEditPresenterProvider;
    private a_2<MarkEditModel> markEditModelProvider;
    private a_2<MarkEditContract.Model> provideMarkEditModelProvider;
    private a_2<MarkEditContract.View> provideMarkEditViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private DaggerMarkEditComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider must be assigned before it is passed to a factory, because the
     * factories capture the provider references at create time. Moving a line below its first use
     * would hand a null provider to that factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory takes the repository, Gson and Application providers in this order;
        // reordering the arguments would bind the wrong types or fail to compile.
        this.markEditModelProvider = c.c.a_2.b(MarkEditModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module's model binding wraps the scoped model provider, so the presenter receives
        // the same MarkEditModel instance on every resolution within this component.
        this.provideMarkEditModelProvider = c.c.a_2.b(MarkEditModule_ProvideMarkEditModelFactory.create(builder.markEditModule, markEditModelProvider));
        // The view comes only from the module instance supplied to the builder; no app-level
        // dependency is involved.
        this.provideMarkEditViewProvider = c.c.a_2.b(MarkEditModule_ProvideMarkEditViewFactory.create(builder.markEditModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Last step, since it depends on every provider created above. The argument order must
        // match MarkEditPresenter_Factory.create exactly.
        this.markEditPresenterProvider = c.c.a_2.b(MarkEditPresenter_Factory.create(provideMarkEditModelProvider, provideMarkEditViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    /**
     * Hands the single presenter instance from this component to the activity through b_2.a.
     * Injecting twice gives the same presenter, not a new one.
     */
    private MarkEditActivity injectMarkEditActivity(MarkEditActivity instance) {
        b_2.a(instance, markEditPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MarkEditActivity activity) {
        injectMarkEditActivity(activity);
    }

    public static final class Builder {
        private com.jess.arms.a.a.a_2 appComponent;

        private MarkEditModule markEditModule;

        private Builder() {
        }

        /**
         * Both dependencies are required. Whichever is missing first is reported, module before
         * app component, as an IllegalStateException naming its class.
         */
        public MarkEditComponent build() {
            if (markEditModule == null) {
                throw new IllegalStateException(MarkEditModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerMarkEditComponent(this);
        }

        public Builder markEditModule(MarkEditModule markEditModule) {
            // d_2.a rejects a null argument here, so a null never reaches build; build only
            // catches setters that were never called.
            this.markEditModule = d_2.a(markEditModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = d_2.a(appComponent);
            return this;
        }
    }

    /**
     * The app-level providers below forward to the app component on every get call. They do no
     * caching of their own, and a null result is turned into an error carrying the given message.
     */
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
