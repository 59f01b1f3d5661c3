/*
 * Wires the help screen's model, view and presenter and puts the presenter into a HelpActivity.
 * Builder needs a HelpModule and an AppComponent. initialize links AppComponent adapters to a
 * scoped HelpModel, the module's contract Model and View, and a scoped HelpPresenter, each
 * provider assigned before the factories that consume it. The objects themselves are built only
 * when inject first requests the presenter, and that presenter is reused for the life of the
 * component.
 */
package com.velvovan.beidoulocatecamera.di.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.beidoulocatecamera.di.module.HelpModule;
import com.velvovan.beidoulocatecamera.di.module.HelpModule_ProvideHelpModelFactory;
import com.velvovan.beidoulocatecamera.di.module.HelpModule_ProvideHelpViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.HelpContract;
import com.velvovan.beidoulocatecamera.mvp.model.HelpModel;
import com.velvovan.beidoulocatecamera.mvp.model.HelpModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.HelpPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.HelpPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.HelpActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DaggerHelpComponent implements HelpComponent {
  /**
   * Scoped concrete model, shared with provideHelpModelProvider, which is built from it.
   */
  private Provider<HelpModel> helpModelProvider;

  private Provider<HelpContract.Model> provideHelpModelProvider;

  private Provider<HelpContract.View> provideHelpViewProvider;

  /**
   * This adapter and the other *Provider adapter fields hold only AppComponent and call it on
   * every get().
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Its first get() drives creation of the whole graph beneath it.
   */
  private Provider<HelpPresenter> helpPresenterProvider;

  private GsonProvider gsonProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Only Builder.build calls this, after it has checked both inputs.
   */
  private DaggerHelpComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Separate build() calls produce components that share no scoped instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * No objects are created here, only providers. The order is required because each create call
   * captures the field values at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // HelpModel_Factory.create takes the repository manager, Gson and Application providers, in
    // that order.
    this.helpModelProvider =
        DoubleCheck.provider(
            HelpModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHelpModelProvider =
        DoubleCheck.provider(
            HelpModule_ProvideHelpModelFactory.create(builder.helpModule, helpModelProvider));
    // The View needs only helpModule and nothing from AppComponent.
    this.provideHelpViewProvider =
        DoubleCheck.provider(HelpModule_ProvideHelpViewFactory.create(builder.helpModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Last, since it depends on all six providers above. The argument order matches
    // HelpPresenter_Factory.create.
    this.helpPresenterProvider =
        DoubleCheck.provider(
            HelpPresenter_Factory.create(
                provideHelpModelProvider,
                provideHelpViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first get() builds the model, View and presenter. Later calls return that same presenter
   * before it is handed to BaseActivity_MembersInjector.injectMPresenter.
   */
  private HelpActivity injectHelpActivity(HelpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, helpPresenterProvider.get());
    return instance;
  }

  /**
   * Activities injected through one component share one presenter.
   */
  @Override
  public void inject(HelpActivity activity) {
    injectHelpActivity(activity);
  }

  public static final class Builder {
    private HelpModule helpModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a setter never called. helpModule is checked first, so it
     * is the one named when both are missing.
     */
    public HelpComponent build() {
      if (helpModule == null) {
        throw new IllegalStateException(HelpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpComponent(this);
    }

    /**
     * Null fails here at once with NullPointerException.
     */
    public Builder helpModule(HelpModule helpModule) {
      this.helpModule = Preconditions.checkNotNull(helpModule);
      return this;
    }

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
      // A null from AppComponent becomes a NullPointerException with this message during
      // injection.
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
   * Adapts repositoryManager(), the model factory's first argument.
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
