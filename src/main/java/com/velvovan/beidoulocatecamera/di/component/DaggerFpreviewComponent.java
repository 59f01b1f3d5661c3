/*
 * Wires the model, view and presenter for FpreviewFragment and puts the presenter into the
 * fragment through BaseFragment_MembersInjector. Builder requires an FpreviewModule and an
 * AppComponent. initialize chains adapters over AppComponent into the scoped model, then the
 * module's contract Model and View, then the scoped presenter. The six adapters have no cache of
 * their own, while the four DoubleCheck providers each hold one instance per component. Everything
 * is built lazily when inject first asks for the presenter.
 */
package com.velvovan.beidoulocatecamera.di.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.beidoulocatecamera.di.module.FpreviewModule;
import com.velvovan.beidoulocatecamera.di.module.FpreviewModule_ProvideFpreviewModelFactory;
import com.velvovan.beidoulocatecamera.di.module.FpreviewModule_ProvideFpreviewViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.FpreviewContract;
import com.velvovan.beidoulocatecamera.mvp.model.FpreviewModel;
import com.velvovan.beidoulocatecamera.mvp.model.FpreviewModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.FpreviewPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.FpreviewPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.fragment.FpreviewFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Component for FpreviewFragment, in the form of the generated ones beside it.
 */
public final class DaggerFpreviewComponent implements FpreviewComponent {
  /**
   * Concrete model. provideFpreviewModelProvider below is built from it.
   */
  private Provider<FpreviewModel> fpreviewModelProvider;

  private Provider<FpreviewContract.Model> provideFpreviewModelProvider;

  private Provider<FpreviewContract.View> provideFpreviewViewProvider;

  /**
   * Each field of a nested *Provider adapter type calls AppComponent again on every get().
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Top of the chain. Its first get() creates everything below it.
   */
  private Provider<FpreviewPresenter> fpreviewPresenterProvider;

  private GsonProvider gsonProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Reached only from Builder.build, after both inputs have been checked for null.
   */
  private DaggerFpreviewComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Every build() gives a separate component with separate scoped instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the field values current at that point, so each provider must be
   * assigned before the factories that take it. Otherwise a null field would be passed in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Scoped: one FpreviewModel per component, created on the first get() and shared
    // afterwards.
    this.fpreviewModelProvider =
        DoubleCheck.provider(
            FpreviewModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Uses the module and the scoped model, so the contract Model and FpreviewModel are one shared
    // object.
    this.provideFpreviewModelProvider =
        DoubleCheck.provider(
            FpreviewModule_ProvideFpreviewModelFactory.create(
                builder.fpreviewModule, fpreviewModelProvider));
    // The View comes from fpreviewModule alone and needs nothing from AppComponent.
    this.provideFpreviewViewProvider =
        DoubleCheck.provider(
            FpreviewModule_ProvideFpreviewViewFactory.create(
                builder.fpreviewModule));
    // These three feed only the presenter, so they are set just before it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Assigned last because it takes all six providers above. The argument order must follow
    // FpreviewPresenter_Factory.create: model, view, error handler, Application, image loader, app
    // manager.
    this.fpreviewPresenterProvider =
        DoubleCheck.provider(
            FpreviewPresenter_Factory.create(
                provideFpreviewModelProvider,
                provideFpreviewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Gets the scoped presenter, which is built on the first call and reused afterwards, and hands
   * it to BaseFragment_MembersInjector.injectMPresenter.
   */
  private FpreviewFragment injectFpreviewFragment(FpreviewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, fpreviewPresenterProvider.get());
    return instance;
  }

  /**
   * Repeated calls on one component give each fragment the same presenter instance.
   */
  @Override
  public void inject(FpreviewFragment activity) {
    injectFpreviewFragment(activity);
  }

  public static final class Builder {
    private FpreviewModule fpreviewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs raise IllegalStateException. fpreviewModule is checked first, so when both
     * are missing the message names FpreviewModule.
     */
    public FpreviewComponent build() {
      if (fpreviewModule == null) {
        throw new IllegalStateException(
            FpreviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFpreviewComponent(this);
    }

    /**
     * Throws NullPointerException at once on null, so build's check only catches a setter that was
     * never called.
     */
    public Builder fpreviewModule(
        FpreviewModule fpreviewModule) {
      this.fpreviewModule = Preconditions.checkNotNull(fpreviewModule);
      return this;
    }

    /**
     * Same rule as the module setter: null is rejected immediately.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts appManager(). Only the presenter factory uses it.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from AppComponent turns into a NullPointerException with this message during
      // injection, not at build.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts imageLoader(). Only the presenter factory uses it.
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
   * Adapts rxErrorHandler(). Only the presenter factory uses it.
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
   * Adapts application(). Both the model factory and the presenter factory take it.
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
   * Adapts gson(). Only the model factory uses it.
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
      // Called on each get(). This adapter does not keep the result.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
