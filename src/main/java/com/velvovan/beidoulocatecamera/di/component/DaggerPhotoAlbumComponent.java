/*
 * Builds the dependency graph for the photo album screen and injects its presenter. A Builder
 * collects an AppComponent and a PhotoAlbumModule, and the constructor turns them into providers:
 * app-wide services become a PhotoAlbumModel, then the contract Model and View, then a
 * PhotoAlbumPresenter. Thin adapter classes read each shared service from the AppComponent. The
 * model, view and presenter providers are cached, so one component instance makes each of them
 * once. Callers must go builder(), appComponent(..), photoAlbumModule(..), build(), and only then
 * inject.
 */
package com.velvovan.beidoulocatecamera.di.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.velvovan.beidoulocatecamera.di.module.PhotoAlbumModule;
import com.velvovan.beidoulocatecamera.di.module.PhotoAlbumModule_ProvidePhotoAlbumModelFactory;
import com.velvovan.beidoulocatecamera.di.module.PhotoAlbumModule_ProvidePhotoAlbumViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.PhotoAlbumContract;
import com.velvovan.beidoulocatecamera.mvp.model.PhotoAlbumModel;
import com.velvovan.beidoulocatecamera.mvp.model.PhotoAlbumModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.PhotoAlbumPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.PhotoAlbumPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.photo.PhotoAlbumActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPhotoAlbumComponent implements PhotoAlbumComponent {
    private ApplicationProvider applicationProvider;

    private AppManagerProvider appManagerProvider;

    private GsonProvider gsonProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private Provider<PhotoAlbumPresenter> photoAlbumPresenterProvider;

    private Provider<PhotoAlbumContract.Model> providePhotoAlbumModelProvider;

    private Provider<PhotoAlbumModel> photoAlbumModelProvider;

    private Provider<PhotoAlbumContract.View> providePhotoAlbumViewProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * The constructor is private, so instances come only from Builder.build(), which has already
     * rejected a missing module or AppComponent.
     */
    private DaggerPhotoAlbumComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: a factory can only be created after every provider it takes exists. So
     * the repository, Gson and Application adapters come first, then the model, then the module
     * bindings, then the presenter. Creating the factories builds no objects yet; construction
     * waits until the first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck memoizes: the first get() builds the model from the three adapters, and
        // every later get() on this component returns that same instance.
        this.photoAlbumModelProvider = DoubleCheck.provider(PhotoAlbumModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module's Model binding receives the cached PhotoAlbumModel provider, and its own
        // result is cached too. Everything that asks for PhotoAlbumContract.Model therefore sees
        // one object per component.
        this.providePhotoAlbumModelProvider = DoubleCheck.provider(PhotoAlbumModule_ProvidePhotoAlbumModelFactory.create(builder.photoAlbumModule, photoAlbumModelProvider));
        // The View binding depends only on the module passed to the builder, so its value is
        // whatever the module supplies, cached after the first call.
        this.providePhotoAlbumViewProvider = DoubleCheck.provider(PhotoAlbumModule_ProvidePhotoAlbumViewFactory.create(builder.photoAlbumModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter takes six providers, in the order model, view, error handler, application,
        // image loader, app manager. Because it is wrapped in DoubleCheck, calling inject several
        // times on the same component hands out the same presenter.
        this.photoAlbumPresenterProvider = DoubleCheck.provider(PhotoAlbumPresenter_Factory.create(providePhotoAlbumModelProvider, providePhotoAlbumViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The first photoAlbumPresenterProvider.get() triggers the whole chain: model, module Model,
     * View, then the presenter. Later calls reuse the cached presenter.
     */
    private PhotoAlbumActivity injectPhotoAlbumActivity(PhotoAlbumActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, photoAlbumPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PhotoAlbumActivity activity) {
        injectPhotoAlbumActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private PhotoAlbumModule photoAlbumModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException at once for a null argument, so the failure
            // appears here rather than later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both parts are required. The module is checked first, so if neither was set the
         * IllegalStateException names PhotoAlbumModule.
         */
        public PhotoAlbumComponent build() {
            if (photoAlbumModule == null) {
                throw new IllegalStateException(PhotoAlbumModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPhotoAlbumComponent(this);
        }

        public Builder photoAlbumModule(PhotoAlbumModule photoAlbumModule) {
            this.photoAlbumModule = Preconditions.checkNotNull(photoAlbumModule);
            return this;
        }
    }

    /**
     * Each adapter in this class and the ones below calls the matching AppComponent method on
     * every get(), without caching. If that method returns null, get() throws NullPointerException
     * with the given message.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader imageLoader = appComponent.imageLoader();
            Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager repositoryManager = appComponent.repositoryManager();
            Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
            return rxErrorHandler;
        }
    }
}
