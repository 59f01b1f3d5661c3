/*
 * Wires the start screen's dependencies and injects a StartPresenter into StartActivity. Callers
 * obtain a Builder, supply a StartModule and an AppComponent, and call build. Construction runs
 * initialize, which links the model, view and presenter providers in a fixed order, and inject
 * later triggers that chain. Services taken from the AppComponent are requested afresh on each
 * use, while the model, the module's model and view, and the presenter are memoized per component
 * instance through DoubleCheck.
 */
package com.velvovan.beidoulocatecamera.di.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.beidoulocatecamera.di.module.StartModule;
import com.velvovan.beidoulocatecamera.di.module.StartModule_ProvideStartModelFactory;
import com.velvovan.beidoulocatecamera.di.module.StartModule_ProvideStartViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.StartContract;
import com.velvovan.beidoulocatecamera.mvp.model.StartModel;
import com.velvovan.beidoulocatecamera.mvp.model.StartModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.StartPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.StartPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.StartActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DaggerStartComponent implements StartComponent {
  /**
   * Memoized, so the StartModel built from the repository manager, Gson and Application is created
   * at most once and passed as input to the module's model provider.
   */
  private Provider<StartModel> startModelProvider;

  private Provider<StartContract.Model> provideStartModelProvider;

  private Provider<StartContract.View> provideStartViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized, so a component reused for several inject calls gives all of them one presenter; a
   * fresh presenter needs a newly built component.
   */
  private Provider<StartPresenter> startPresenterProvider;

  private GsonProvider gsonProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  private DaggerStartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory stores the providers handed to it at this point, so the assignments must run
   * dependency-first. The three AppComponent providers come before the model, the model before the
   * module model, and all six presenter inputs before the presenter. Reordering would pass null
   * fields into a factory, and the failure would show up only later, when get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.startModelProvider =
        DoubleCheck.provider(
            StartModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideStartModelProvider =
        DoubleCheck.provider(
            StartModule_ProvideStartModelFactory.create(builder.startModule, startModelProvider));
    // Takes only the module, so the view depends entirely on the StartModule given to the builder;
    // it is cached after the first request.
    this.provideStartViewProvider =
        DoubleCheck.provider(StartModule_ProvideStartViewFactory.create(builder.startModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.startPresenterProvider =
        DoubleCheck.provider(
            StartPresenter_Factory.create(
                provideStartModelProvider,
                provideStartViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private StartActivity injectStartActivity(StartActivity instance) {
    // Retrieving the presenter here is what first builds the model, view and presenter; the
    // BaseActivity injector then assigns the result to the activity's mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, startPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StartActivity activity) {
    injectStartActivity(activity);
  }

  public static final class Builder {
    private StartModule startModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with an IllegalStateException if either input was never set; null passed to a setter
     * is rejected before that by checkNotNull. Calling build twice yields two independent
     * components, each with its own cached StartModel, view and presenter.
     */
    public StartComponent build() {
      if (startModule == null) {
        throw new IllegalStateException(StartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStartComponent(this);
    }

    public Builder startModule(StartModule startModule) {
      this.startModule = Preconditions.checkNotNull(startModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Reads the app manager through appComponent.appManager() on every call, throwing if it is null.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Uncached lookup: each call goes to appComponent.imageLoader(), and a null result is turned
      // into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Only the model factory uses this provider, and that factory sits behind DoubleCheck, so
      // within one component this lookup normally runs once, when the model is first built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
