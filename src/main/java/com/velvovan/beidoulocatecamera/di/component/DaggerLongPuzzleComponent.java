/*
 * Assembles the long-image screen's presenter from a LongPuzzleModule and the shared AppComponent.
 * Builder.build checks both inputs, and initialize then links providers in dependency order. The
 * repository, Gson and Application adapters feed the LongPuzzleModel factory, and the module
 * exposes that model and the view as contract types. The presenter factory also takes the error
 * handler, image loader and app manager. inject pulls the presenter once and hands it to the
 * activity through BaseActivity_MembersInjector, so all construction waits until the first inject
 * call.
 */
package com.velvovan.beidoulocatecamera.di.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.beidoulocatecamera.di.module.LongPuzzleModule;
import com.velvovan.beidoulocatecamera.di.module.LongPuzzleModule_ProvideLongPuzzleModelFactory;
import com.velvovan.beidoulocatecamera.di.module.LongPuzzleModule_ProvideLongPuzzleViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.LongPuzzleContract;
import com.velvovan.beidoulocatecamera.mvp.model.LongPuzzleModel;
import com.velvovan.beidoulocatecamera.mvp.model.LongPuzzleModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.LongPuzzlePresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.LongPuzzlePresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.LongPuzzleActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the long image screen. It builds the presenter graph once per instance, so
 * one component serves one activity's set of singletons.
 */
public final class DaggerLongPuzzleComponent implements LongPuzzleComponent {
    /**
     * The six adapter fields below are plain providers that forward to AppComponent on each get();
     * the four Provider fields are wrapped in DoubleCheck and cache their first value.
     */
    private AppManagerProvider appManagerProvider;

    private ApplicationProvider applicationProvider;

    private GsonProvider gsonProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private Provider<LongPuzzleContract.Model> provideLongPuzzleModelProvider;

    private Provider<LongPuzzleContract.View> provideLongPuzzleViewProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Concrete model cache; provideLongPuzzleModelProvider draws from it, so the model is built
     * once however many times the contract model is requested.
     */
    private Provider<LongPuzzleModel> longPuzzleModelProvider;

    private Provider<LongPuzzlePresenter> longPuzzlePresenterProvider;

    /**
     * Called only from Builder.build after both null checks, so initialize can read builder fields
     * without checking them again.
     */
    private DaggerLongPuzzleComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the provider objects passed in, so every field a
     * factory takes must already be assigned on an earlier line.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Arguments go repository manager, Gson, Application; swapping the first two would not
        // compile, since their types differ.
        this.longPuzzleModelProvider = DoubleCheck.provider(LongPuzzleModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideLongPuzzleModelProvider = DoubleCheck.provider(LongPuzzleModule_ProvideLongPuzzleModelFactory.create(builder.longPuzzleModule, this.longPuzzleModelProvider));
        // The view provider needs only the module, yet it is scoped too, so the presenter and any
        // later request share one view object.
        this.provideLongPuzzleViewProvider = DoubleCheck.provider(LongPuzzleModule_ProvideLongPuzzleViewFactory.create(builder.longPuzzleModule));
        // These three adapters feed only the presenter factory, which is why they come after the
        // model and view lines rather than with the first three.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Six providers in the order LongPuzzlePresenter_Factory.create expects. The DoubleCheck
        // wrapper means that a second inject on the same component reuses the first presenter
        // instead of creating another.
        this.longPuzzlePresenterProvider = DoubleCheck.provider(LongPuzzlePresenter_Factory.create(this.provideLongPuzzleModelProvider, this.provideLongPuzzleViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Returns the activity for chaining, though inject ignores the value; the presenter's model
     * and view are resolved inside this get() on the first call.
     */
    private LongPuzzleActivity injectLongPuzzleActivity(LongPuzzleActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, this.longPuzzlePresenterProvider.get());
        return activity;
    }

    @Override
    public void inject(LongPuzzleActivity activity) {
        injectLongPuzzleActivity(activity);
    }

    /**
     * Holds the two required inputs until build; fields may be set in any order, and a later
     * setter call replaces the earlier value.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private LongPuzzleModule longPuzzleModule;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the first missing input, checking the module before
         * AppComponent; non-null values have already been checked by the setters.
         */
        public LongPuzzleComponent build() {
            if (this.longPuzzleModule == null)
                throw new IllegalStateException(LongPuzzleModule.class.getCanonicalName() + " must be set");
            if (this.appComponent == null)
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            return new DaggerLongPuzzleComponent(this);
        }

        /**
         * Null is rejected here with NullPointerException, so build's null check only catches a
         * setter that was never called.
         */
        public Builder longPuzzleModule(LongPuzzleModule module) {
            this.longPuzzleModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Private, so a builder is obtained only through DaggerLongPuzzleComponent.builder().
         */
        private Builder() {
        }
    }

    /**
     * Unscoped adapter: it re-reads appComponent.appManager() on each get() and turns a null
     * result into a NullPointerException with the message shown.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for application(), used by both the model and the presenter factories, so one
     * instance serves two consumers.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for gson(), read only by the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for imageLoader(), read only by the presenter factory.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for repositoryManager(), the first input of the model factory.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for rxErrorHandler(), read only by the presenter factory.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
