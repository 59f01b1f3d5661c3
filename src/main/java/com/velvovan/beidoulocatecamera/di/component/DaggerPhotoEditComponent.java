/*
 * Does for the photo edit screen what its album counterpart does: it turns an AppComponent and a
 * PhotoEditModule into a cached PhotoEditPresenter. Shared services flow through small
 * AppComponent adapters into PhotoEditModel. The module exposes that model as the contract Model
 * and supplies the View, and both feed the presenter. inject(PhotoEditActivity) gives the activity
 * that presenter. The builder must receive both parts before build(), or build() throws
 * IllegalStateException.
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
import com.velvovan.beidoulocatecamera.di.module.PhotoEditModule;
import com.velvovan.beidoulocatecamera.di.module.PhotoEditModule_ProvidePhotoEditModelFactory;
import com.velvovan.beidoulocatecamera.di.module.PhotoEditModule_ProvidePhotoEditViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.PhotoEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.PhotoEditModel;
import com.velvovan.beidoulocatecamera.mvp.model.PhotoEditModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.PhotoEditPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.PhotoEditPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.photo.PhotoEditActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPhotoEditComponent implements PhotoEditComponent {
    private ApplicationProvider applicationProvider;

    private AppManagerProvider appManagerProvider;

    private GsonProvider gsonProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private Provider<PhotoEditPresenter> photoEditPresenterProvider;

    private Provider<PhotoEditContract.Model> providePhotoEditModelProvider;

    private Provider<PhotoEditModel> photoEditModelProvider;

    private Provider<PhotoEditContract.View> providePhotoEditViewProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Only Builder.build() reaches this constructor, and it does so after checking that both the
     * module and the AppComponent were set.
     */
    private DaggerPhotoEditComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order, because each factory needs the providers it takes
     * to exist already. No PhotoEdit object is built here; construction happens on the first
     * get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get() builds PhotoEditModel from the repository manager, Gson and Application.
        // DoubleCheck then keeps returning that instance for the life of this component.
        this.photoEditModelProvider = DoubleCheck.provider(PhotoEditModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module maps the concrete model to PhotoEditContract.Model. Caching this result as
        // well means the presenter and any other user of the contract share one model.
        this.providePhotoEditModelProvider = DoubleCheck.provider(PhotoEditModule_ProvidePhotoEditModelFactory.create(builder.photoEditModule, photoEditModelProvider));
        // The View comes from the module alone, with no other inputs, and is cached after the
        // first request.
        this.providePhotoEditViewProvider = DoubleCheck.provider(PhotoEditModule_ProvidePhotoEditViewFactory.create(builder.photoEditModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The six presenter inputs must match the factory's order: model, view, error handler,
        // application, image loader, app manager. Caching makes repeated inject calls on one
        // component reuse a single presenter.
        this.photoEditPresenterProvider = DoubleCheck.provider(PhotoEditPresenter_Factory.create(providePhotoEditModelProvider, providePhotoEditViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Calling photoEditPresenterProvider.get() builds the model, View and presenter on first use,
     * then sets it as the activity's presenter field through the base-activity injector.
     */
    private PhotoEditActivity injectPhotoEditActivity(PhotoEditActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, photoEditPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PhotoEditActivity activity) {
        injectPhotoEditActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private PhotoEditModule photoEditModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent is rejected here with NullPointerException, so build() only ever
            // has to handle a value that was never set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The checks run module first, then AppComponent. With both missing, the message names
         * PhotoEditModule.
         */
        public PhotoEditComponent build() {
            if (photoEditModule == null) {
                throw new IllegalStateException(PhotoEditModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPhotoEditComponent(this);
        }

        public Builder photoEditModule(PhotoEditModule photoEditModule) {
            // A null module throws NullPointerException immediately, which keeps the field either
            // unset or non-null.
            this.photoEditModule = Preconditions.checkNotNull(photoEditModule);
            return this;
        }
    }

    /**
     * This adapter, like the five below it, asks the AppComponent for a fresh value on every
     * get(). A null result turns into a NullPointerException that carries the message shown.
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
