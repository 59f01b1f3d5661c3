/*
 * Produces the presenter for the photo marking screen from a PhotoMarkModule and the shared
 * AppComponent. Builder.build refuses to proceed unless both were set, and then initialize creates
 * the providers in dependency order. Adapters read services from AppComponent, and these feed the
 * model factory. The module exposes the model and view as contract types for the presenter
 * factory. Construction starts only when inject asks the scoped presenter provider for its value,
 * and the presenter is then reused by later inject calls on the same component.
 */
package com.velvovan.beidoulocatecamera.di.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.beidoulocatecamera.di.module.PhotoMarkModule;
import com.velvovan.beidoulocatecamera.di.module.PhotoMarkModule_ProvidePhotoMarkModelFactory;
import com.velvovan.beidoulocatecamera.di.module.PhotoMarkModule_ProvidePhotoMarkViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.PhotoMarkContract;
import com.velvovan.beidoulocatecamera.mvp.model.PhotoMarkModel;
import com.velvovan.beidoulocatecamera.mvp.model.PhotoMarkModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.PhotoMarkPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.PhotoMarkPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.photo.PhotoMarkActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Component for PhotoMarkActivity, in the form of the generated ones beside it.
 */
public final class DaggerPhotoMarkComponent implements PhotoMarkComponent {
  private Provider<PhotoMarkModel> photoMarkModelProvider;

  /**
   * Contract view of the model, taken from the module and fed by photoMarkModelProvider; scoped so
   * the presenter and any other consumer share one instance.
   */
  private Provider<PhotoMarkContract.Model> providePhotoMarkModelProvider;

  /**
   * Contract view, taken from the module alone with no other inputs; scoped like the model.
   */
  private Provider<PhotoMarkContract.View> providePhotoMarkViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The end of the chain; its first get() pulls the model and view providers, and later calls
   * return the cached presenter.
   */
  private Provider<PhotoMarkPresenter> photoMarkPresenterProvider;

  private GsonProvider gsonProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Private; Builder.build is the only caller, and it has already ensured that photoMarkModule and
   * appComponent are non-null.
   */
  private DaggerPhotoMarkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These three adapters must exist before PhotoMarkModel_Factory.create, which receives them as
    // arguments; building them later would pass null providers.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Scoped: one PhotoMarkModel per component, created on the first get() and shared
    // afterwards.
    this.photoMarkModelProvider =
        DoubleCheck.provider(
            PhotoMarkModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the module plus the scoped concrete model, so the contract model is resolved once per
    // component.
    this.providePhotoMarkModelProvider =
        DoubleCheck.provider(
            PhotoMarkModule_ProvidePhotoMarkModelFactory.create(
                builder.photoMarkModule, photoMarkModelProvider));
    this.providePhotoMarkViewProvider =
        DoubleCheck.provider(
            PhotoMarkModule_ProvidePhotoMarkViewFactory.create(
                builder.photoMarkModule));
    // Built here because only the presenter factory uses them; applicationProvider is reused from
    // above, not created again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The argument order follows PhotoMarkPresenter_Factory.create: model, view, error handler,
    // application, image loader, app manager.
    this.photoMarkPresenterProvider =
        DoubleCheck.provider(
            PhotoMarkPresenter_Factory.create(
                providePhotoMarkModelProvider,
                providePhotoMarkViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The presenter is set through BaseActivity_MembersInjector; if any AppComponent method returns
   * null during this first get(), the NullPointerException surfaces here.
   */
  private PhotoMarkActivity injectPhotoMarkActivity(PhotoMarkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, photoMarkPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PhotoMarkActivity activity) {
    injectPhotoMarkActivity(activity);
  }

  /**
   * Holds the two required inputs; each setter returns this, so calls can be chained before build.
   */
  public static final class Builder {
    private PhotoMarkModule photoMarkModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If both inputs are missing, only PhotoMarkModule is named, because it is checked first.
     */
    public PhotoMarkComponent build() {
      if (photoMarkModule == null) {
        throw new IllegalStateException(
            PhotoMarkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoMarkComponent(this);
    }

    /**
     * Null fails here with NullPointerException rather than later in build; a second call replaces
     * the stored module.
     */
    public Builder photoMarkModule(
        PhotoMarkModule photoMarkModule) {
      this.photoMarkModule = Preconditions.checkNotNull(photoMarkModule);
      return this;
    }

    /**
     * Same immediate null rejection for the AppComponent that every adapter below reads from.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Unscoped: each get() calls appComponent.appManager() anew and turns null into a
   * NullPointerException with the message shown.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for imageLoader(); used only by the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for rxErrorHandler(); used only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for application(); shared by the model and the presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for gson(); the second argument of the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies type IRepositoryManager from appComponent.repositoryManager() to the model factory as its first argument.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
