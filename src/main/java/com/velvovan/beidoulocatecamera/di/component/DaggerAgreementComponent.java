/*
 * Wires the agreement screen. From an AgreementModule and the app-wide AppComponent it builds a
 * chain of providers: the repository manager, Gson and Application go into an AgreementModel, the
 * module turns that into the contract's Model, and that Model joins the module's View and the
 * app's error handler, image loader and app manager in an AgreementPresenter, which inject puts
 * into the activity. Callers use builder(), set both dependencies, call build, then inject.
 * Providers wrapped in DoubleCheck create their value once per component and return it on every
 * later get, while the AppComponent adapters ask the AppComponent again on each get.
 */
package com.velvovan.beidoulocatecamera.di.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.beidoulocatecamera.di.module.AgreementModule;
import com.velvovan.beidoulocatecamera.di.module.AgreementModule_ProvideAgreementModelFactory;
import com.velvovan.beidoulocatecamera.di.module.AgreementModule_ProvideAgreementViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.AgreementContract;
import com.velvovan.beidoulocatecamera.mvp.model.AgreementModel;
import com.velvovan.beidoulocatecamera.mvp.model.AgreementModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.AgreementPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.AgreementPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.AgreementActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DaggerAgreementComponent implements AgreementComponent {
  /**
   * Cached per component by DoubleCheck; the module's model provider is built on top of it.
   */
  private Provider<AgreementModel> agreementModelProvider;

  private Provider<AgreementContract.Model> provideAgreementModelProvider;

  private Provider<AgreementContract.View> provideAgreementViewProvider;

  /**
   * This and the other AppComponent adapter fields cache nothing; each get reads the AppComponent
   * again.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Once created, the same presenter is returned for every inject made through this component.
   */
  private Provider<AgreementPresenter> agreementPresenterProvider;

  private GsonProvider gsonProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  private DaggerAgreementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created only after the providers passed to it, because the factories keep the
   * references they get at create time. Reordering would hand them a null field. No object is
   * built here; everything is created on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model needs the repository manager, Gson and Application, so those three adapters are
    // assigned just above.
    this.agreementModelProvider =
        DoubleCheck.provider(
            AgreementModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // What the module returns for the contract Model, worked out once from the cached
    // AgreementModel.
    this.provideAgreementModelProvider =
        DoubleCheck.provider(
            AgreementModule_ProvideAgreementModelFactory.create(builder.agreementModule, agreementModelProvider));
    // The view comes from the module alone and has no other dependencies.
    this.provideAgreementViewProvider =
        DoubleCheck.provider(AgreementModule_ProvideAgreementViewFactory.create(builder.agreementModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The argument order must match the parameter order of AgreementPresenter_Factory.create.
    // applicationProvider is the same object the model uses.
    this.agreementPresenterProvider =
        DoubleCheck.provider(
            AgreementPresenter_Factory.create(
                provideAgreementModelProvider,
                provideAgreementViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Only the presenter field is injected. The first call sets off the whole chain: presenter, then
   * model and view, then the AppComponent lookups. A later activity injected with the same
   * component gets the same presenter object.
   */
  private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, agreementPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AgreementActivity activity) {
    injectAgreementActivity(activity);
  }

  public static final class Builder {
    private AgreementModule agreementModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. For example, building with only appComponent set throws
     * IllegalStateException naming AgreementModule's canonical name.
     */
    public AgreementComponent build() {
      if (agreementModule == null) {
        throw new IllegalStateException(AgreementModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgreementComponent(this);
    }

    /**
     * A null argument is rejected at once with a NullPointerException, before build is called.
     */
    public Builder agreementModule(AgreementModule agreementModule) {
      this.agreementModule = Preconditions.checkNotNull(agreementModule);
      return this;
    }

    /**
     * The same null check as for the module.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to a Provider. A null result fails with a NullPointerException
   * carrying the message below, and only at get time, not at build time.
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
   * The same adapter shape, for the image loader the presenter receives.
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
   * The same adapter, for the error handler passed to the presenter.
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
   * Shared by the model and the presenter; each get asks the AppComponent again.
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
   * Gson adapter, used only by the model.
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
   * Repository manager adapter, used only by the model.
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
