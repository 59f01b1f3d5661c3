/*
 * Supplies MainActivity with its presenter. A Builder takes a MainModule and an AppComponent, and
 * initialize turns them into a chain of providers. Adapter classes forward to AppComponent for the
 * repository manager, Gson, Application, error handler, image loader and app manager. Scoped
 * providers wrap the model, the view and the presenter. inject is the only entry point that pulls
 * anything through the chain: its call to mainPresenterProvider.get() builds model, view and
 * presenter on first use and reuses them afterwards for this component.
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
import com.velvovan.beidoulocatecamera.di.module.MainModule;
import com.velvovan.beidoulocatecamera.di.module.MainModule_ProvideMainModelFactory;
import com.velvovan.beidoulocatecamera.di.module.MainModule_ProvideMainViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.MainContract;
import com.velvovan.beidoulocatecamera.mvp.model.MainModel;
import com.velvovan.beidoulocatecamera.mvp.model.MainModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.MainPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.MainPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.MainActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the main screen, built the same way as the other screen components. Scoped
 * providers hold one model, one view and one presenter per component instance.
 */
public final class DaggerMainComponent implements MainComponent {
    /**
     * The adapter fields forward to AppComponent without caching; the four Provider<...> fields
     * hold DoubleCheck wrappers that keep their first value.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<MainModel> mainModelProvider;
    private Provider<MainPresenter> mainPresenterProvider;
    /**
     * Contract-typed model handed to the presenter; it comes from MainModule and is fed by
     * mainModelProvider.
     */
    private Provider<MainContract.Model> provideMainModelProvider;
    private Provider<MainContract.View> provideMainViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Reachable only through Builder.build, so both builder fields are known to be non-null when
     * initialize runs.
     */
    private DaggerMainComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The three adapters the model factory needs are built first; a factory keeps the
        // reference passed in, so an unassigned field here would reach it as null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The arguments are the repository, Gson and Application providers. Their order must match
        // MainModel_Factory.create.
        this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Scoped wrapping means the contract model and the concrete MainModel are resolved once
        // and shared.
        this.provideMainModelProvider = DoubleCheck.provider(MainModule_ProvideMainModelFactory.create(builder.mainModule, mainModelProvider));
        // The view comes from MainModule alone, with no dependencies; scoping keeps one view
        // object per component.
        this.provideMainViewProvider = DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));
        // These adapters are used only by the presenter factory; applicationProvider, built
        // earlier, is shared between the model and the presenter.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Created last because it needs all six providers above. The argument order has to follow
        // MainPresenter_Factory.create.
        this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(provideMainModelProvider, provideMainViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    /**
     * On the first call, mainPresenterProvider.get() triggers construction of the model and view
     * through their scoped providers. On later calls with the same component it returns the cached
     * presenter, so two activities injected from one component share it.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MainActivity activity) {
        // The returned activity from injectMainActivity is discarded; callers get nothing back and
        // rely on the side effect on activity.
        injectMainActivity(activity);
    }

    /**
     * Collects the two inputs that initialize reads once. Setting a field again after build does
     * not change a component already made, because its providers captured the earlier values.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        /**
         * Passed both to the model factory and to the view factory in initialize.
         */
        private MainModule mainModule;

        private Builder() {
        }

        /**
         * Fails fast if mainModule or appComponent was never set, checking the module first.
         */
        public MainComponent build() {
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        public Builder mainModule(MainModule mainModule) {
            // A null module is rejected here by Preconditions.checkNotNull, not later in build.
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        /**
         * A null AppComponent fails here with NullPointerException; an AppComponent that is never
         * set fails in build with IllegalStateException instead.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapter for application(): each get() calls AppComponent again and throws
     * NullPointerException with this message if the result is null.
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
     * Same check pattern, for appManager(); consumed only by the presenter factory.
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
     * Same check pattern, for gson(); consumed only by the model factory.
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
     * Same check pattern, for imageLoader(); consumed only by the presenter factory.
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
     * Same check pattern, for repositoryManager(); the first argument of MainModel_Factory.create.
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
     * Same check pattern, for rxErrorHandler(); consumed only by the presenter factory.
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
