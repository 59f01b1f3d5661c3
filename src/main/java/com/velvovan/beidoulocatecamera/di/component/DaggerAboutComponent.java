package com.velvovan.beidoulocatecamera.di.component;

import android.app.Application;

import c.c.d_2;

import com.google.gson.Gson;
import com.jess.arms.a.a.AppComponent;
import com.jess.arms.base.b_2;
import com.jess.arms.c.f;
import com.jess.arms.c.k;
import com.velvovan.beidoulocatecamera.di.module.AboutModule;
import com.velvovan.beidoulocatecamera.di.module.AboutModule_ProvideAboutModelFactory;
import com.velvovan.beidoulocatecamera.di.module.AboutModule_ProvideAboutViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.AboutContract;
import com.velvovan.beidoulocatecamera.mvp.model.AboutModel;
import com.velvovan.beidoulocatecamera.mvp.model.AboutModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.AboutPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.AboutPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.AboutActivity;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the about screen's object graph: the model, view and presenter are created once per
 * component, while shared services come from the app component.
 */
public final class DaggerAboutComponent implements AboutComponent {
  private a_2<AboutModel> aboutModelProvider;

  private a_2<AboutContract.Model> provideAboutModelProvider;

  private a_2<AboutContract.View> provideAboutViewProvider;

  private a_2<AboutPresenter> aboutPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Only reachable through Builder.build(), which checks that both dependencies are present.
   */
  private DaggerAboutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each provider has to exist before the factories that take it are created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Each factory is wrapped so it creates its instance once and reuses it for the life of this
    // component.
    this.aboutModelProvider =
        c.c.a_2.b(
            AboutModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAboutModelProvider =
        c.c.a_2.b(
            AboutModule_ProvideAboutModelFactory.create(builder.aboutModule, aboutModelProvider));
    this.provideAboutViewProvider =
        c.c.a_2.b(AboutModule_ProvideAboutViewFactory.create(builder.aboutModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.aboutPresenterProvider =
        c.c.a_2.b(
            AboutPresenter_Factory.create(
                provideAboutModelProvider,
                provideAboutViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Puts the presenter into the activity through the base activity's injector.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    b_2.a(instance, aboutPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the app component are required; a missing one fails here instead of at
     * injection time.
     */
    public AboutComponent build() {
      if (aboutModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    public Builder aboutModule(AboutModule aboutModule) {
      // Null arguments are rejected here, so build() only catches values that were never set at
      // all.
      d_2.a(aboutModule);
      this.aboutModule = aboutModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Each of these adapters reads a shared service from the app component on every get() and
   * rejects a null result with the standard Dagger message.
   */
  private static class RepositoryManagerProvider implements a_2<k> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      k repositoryManager = appComponent.repositoryManager();
      d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class GsonProvider implements a_2<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      d_2.a(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ApplicationProvider implements a_2<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      d_2.a(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ImageLoaderProvider implements a_2<com.jess.arms.b.e.b_2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.b_2 get() {
      com.jess.arms.b.e.b_2 imageLoader = appComponent.imageLoader();
      d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class AppManagerProvider implements a_2<f> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f get() {
      f appManager = appComponent.appManager();
      d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
