/*
 * Assembles what the mark edit screen needs and hands it to a MarkEditActivity. Builder collects
 * an app-wide AppComponent and a MarkEditModule, build checks that both are present, and the
 * constructor runs initialize. initialize chains the providers: the presenter depends on the
 * contract model and view, and the model depends on the repository manager, Gson and application.
 * The built component exposes only inject, which pulls the presenter and stores it on the
 * activity.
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
import com.velvovan.beidoulocatecamera.di.module.MarkEditModule;
import com.velvovan.beidoulocatecamera.di.module.MarkEditModule_ProvideMarkEditModelFactory;
import com.velvovan.beidoulocatecamera.di.module.MarkEditModule_ProvideMarkEditViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.MarkEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.MarkEditModel;
import com.velvovan.beidoulocatecamera.mvp.model.MarkEditModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.MarkEditPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.MarkEditPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.mark.MarkEditActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the mark edit screen. Each instance owns one graph: providers wrapped by DoubleCheck.provider
 * are created once here and reused for every inject call on this instance.
 */
public final class DaggerMarkEditComponent implements MarkEditComponent {
    /**
     * Each field is assigned once in initialize and never reassigned. The six adapter fields read
     * from the AppComponent, while the four fields typed as Provider hold DoubleCheck wrappers.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<MarkEditPresenter> markEditPresenterProvider;
    private Provider<MarkEditModel> markEditModelProvider;
    private Provider<MarkEditContract.Model> provideMarkEditModelProvider;
    private Provider<MarkEditContract.View> provideMarkEditViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private DaggerMarkEditComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Typical chain: builder().appComponent(app).markEditModule(module).build().inject(activity).
     * The two setters may be called in either order.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives the field values as they are at that moment. Every
     * provider must be assigned before a later line passes it on, or null would be wired in.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Caching the model here means the contract binding below, and through it the presenter,
        // share one MarkEditModel per component instance.
        this.markEditModelProvider = DoubleCheck.provider(MarkEditModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module's provide method receives the cached model and is wrapped too, so it runs at
        // most once per component.
        this.provideMarkEditModelProvider = DoubleCheck.provider(MarkEditModule_ProvideMarkEditModelFactory.create(builder.markEditModule, markEditModelProvider));
        // The view binding needs nothing but the module, so it takes no provider arguments.
        this.provideMarkEditViewProvider = DoubleCheck.provider(MarkEditModule_ProvideMarkEditViewFactory.create(builder.markEditModule));
        // Only the presenter factory uses this adapter and the next two, so all three must be
        // assigned before the presenter line reads them.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments follow the parameter order of MarkEditPresenter_Factory.create: contract
        // model, contract view, error handler, application, image loader, app manager. Nothing is
        // built until the first get, which resolves the whole chain down to the AppComponent.
        this.markEditPresenterProvider = DoubleCheck.provider(MarkEditPresenter_Factory.create(provideMarkEditModelProvider, provideMarkEditViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    /**
     * Hands the single presenter instance from this component to the activity through BaseActivity_MembersInjector.injectMPresenter.
     * Injecting twice gives the same presenter, not a new one.
     */
    private MarkEditActivity injectMarkEditActivity(MarkEditActivity instance) {
        // The first get builds the presenter, model and view. If the AppComponent returns null for
        // any object they need, a NullPointerException surfaces here rather than at build.
        BaseActivity_MembersInjector.injectMPresenter(instance, markEditPresenterProvider.get());
        return instance;
    }

    /**
     * Public entry point. The instance returned by injectMarkEditActivity is discarded, because
     * the work is the side effect on the activity.
     */
    @Override
    public void inject(MarkEditActivity activity) {
        injectMarkEditActivity(activity);
    }

    /**
     * Holds the two inputs until build. Calling build again on the same builder yields a separate
     * component with its own presenter and model.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MarkEditModule markEditModule;

        private Builder() {
        }

        /**
         * The module is checked before the app component, so when neither setter was called the
         * error names MarkEditModule.
         */
        public MarkEditComponent build() {
            if (markEditModule == null) {
                throw new IllegalStateException(MarkEditModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMarkEditComponent(this);
        }

        public Builder markEditModule(MarkEditModule markEditModule) {
            // Preconditions.checkNotNull rejects a null argument here, so a null never reaches build; build only
            // catches setters that were never called.
            this.markEditModule = Preconditions.checkNotNull(markEditModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Not cached: every get asks the AppComponent again and throws NullPointerException with the
     * message below if the result is null. Both the model factory and the presenter factory use
     * this adapter.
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
     * Same uncached pattern, for the AppManager that the presenter receives.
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
     * Supplies Gson to the model factory only.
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
     * Supplies the image loader; only the presenter factory reads it.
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
     * Supplies the repository manager; only the model factory reads it.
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
     * Supplies the error handler passed to the presenter. Like the other adapters, it re-reads
     * from the AppComponent on each get.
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
