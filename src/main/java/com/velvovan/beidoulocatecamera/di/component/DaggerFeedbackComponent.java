/*
 * Wires the feedback screen's model, view and presenter and puts the presenter into a
 * FeedbackActivity. Builder takes a FeedbackModule and an AppComponent and rejects a build with
 * either missing. initialize links adapters over AppComponent to a scoped FeedbackModel, then to
 * the module's contract Model and View, and finally to a scoped FeedbackPresenter. Nothing beyond
 * provider objects exists until inject asks the presenter provider for its value.
 */
package com.velvovan.beidoulocatecamera.di.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.beidoulocatecamera.di.module.FeedbackModule;
import com.velvovan.beidoulocatecamera.di.module.FeedbackModule_ProvideFeedbackModelFactory;
import com.velvovan.beidoulocatecamera.di.module.FeedbackModule_ProvideFeedbackViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.FeedbackContract;
import com.velvovan.beidoulocatecamera.mvp.model.FeedbackModel;
import com.velvovan.beidoulocatecamera.mvp.model.FeedbackModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.FeedbackPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.FeedbackPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.FeedbackActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  /**
   * Scoped concrete model. provideFeedbackModelProvider draws on it, so both resolve to a single
   * FeedbackModel per component.
   */
  private Provider<FeedbackModel> feedbackModelProvider;

  private Provider<FeedbackContract.Model> provideFeedbackModelProvider;

  private Provider<FeedbackContract.View> provideFeedbackViewProvider;

  /**
   * This adapter and the other *Provider adapter fields keep only the AppComponent and ask it for
   * a fresh value on every get(). They add no caching of their own.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private GsonProvider gsonProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  private DaggerFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers. A component that never injects anything creates no model, view or
   * presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapters have to exist before the factories below capture them, because create takes the
    // field values as they are at that moment.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // FeedbackModel_Factory.create takes the repository manager, Gson and Application providers,
    // in that order.
    this.feedbackModelProvider =
        DoubleCheck.provider(
            FeedbackModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the module plus the scoped model, so the contract Model and the concrete FeedbackModel
    // are the same object.
    this.provideFeedbackModelProvider =
        DoubleCheck.provider(
            FeedbackModule_ProvideFeedbackModelFactory.create(builder.feedbackModule, feedbackModelProvider));
    // Needs nothing from AppComponent. The View comes only from feedbackModule.
    this.provideFeedbackViewProvider =
        DoubleCheck.provider(FeedbackModule_ProvideFeedbackViewFactory.create(builder.feedbackModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Assigned last because it takes six providers, all set above. The arguments are model, view,
    // error handler, Application, image loader and app manager, in the order
    // FeedbackPresenter_Factory.create lists them.
    this.feedbackPresenterProvider =
        DoubleCheck.provider(
            FeedbackPresenter_Factory.create(
                provideFeedbackModelProvider,
                provideFeedbackViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first get() builds the model, view and presenter in turn. Later calls return the same
   * presenter, which is then passed to BaseActivity_MembersInjector.injectMPresenter.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, feedbackPresenterProvider.get());
    return instance;
  }

  /**
   * Repeated calls on one component share one presenter across activities.
   */
  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if a setter was never called. feedbackModule is checked first,
     * so when both are missing the message names FeedbackModule.
     */
    public FeedbackComponent build() {
      if (feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    /**
     * A null argument fails here at once with NullPointerException, not later in build.
     */
    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Supplies appManager() to the presenter factory only.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from AppComponent surfaces here as a NullPointerException carrying this message,
      // during injection rather than at build time.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies imageLoader() to the presenter factory only.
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
   * Supplies rxErrorHandler() to the presenter factory only.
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
   * Supplies application() to both the model factory and the presenter factory.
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
   * Supplies gson() to the model factory only.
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
   * Supplies repositoryManager() to the model factory as its first argument.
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
