/*
 * Assembles the dependencies for the puzzle edit screen and hands PuzzleEditActivity its
 * presenter. A Builder gathers a PuzzleEditModule and an AppComponent, and the private constructor
 * runs initialize once to link providers into a chain. Later, inject pulls the presenter from the
 * end of that chain. App-wide objects (repository manager, Gson, Application, error handler, image
 * loader and app manager) are fetched from the AppComponent on demand. The model, the module's
 * model and view, and the presenter are wrapped in DoubleCheck, so one component instance creates
 * each of them at most once.
 */
package com.velvovan.beidoulocatecamera.di.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.beidoulocatecamera.di.module.PuzzleEditModule;
import com.velvovan.beidoulocatecamera.di.module.PuzzleEditModule_ProvidePuzzleEditModelFactory;
import com.velvovan.beidoulocatecamera.di.module.PuzzleEditModule_ProvidePuzzleEditViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.PuzzleEditModel;
import com.velvovan.beidoulocatecamera.mvp.model.PuzzleEditModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.PuzzleEditPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.PuzzleEditPresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.PuzzleEditActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DaggerPuzzleEditComponent implements PuzzleEditComponent {
  /**
   * Caches the model made from the repository manager, Gson and Application; the module's model
   * provider below receives this provider as its input.
   */
  private Provider<PuzzleEditModel> puzzleEditModelProvider;

  private Provider<PuzzleEditContract.Model> providePuzzleEditModelProvider;

  /**
   * Built from the module alone, so the view handed to the presenter is whatever the
   * PuzzleEditModule supplies, cached after the first call.
   */
  private Provider<PuzzleEditContract.View> providePuzzleEditViewProvider;

  /**
   * The AppComponent-backed provider fields are not wrapped in DoubleCheck, so each get() on them
   * asks the AppComponent again instead of keeping a copy.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * End of the chain; because it is cached, calling inject several times on the same component
   * gives each activity the same presenter object.
   */
  private Provider<PuzzleEditPresenter> puzzleEditPresenterProvider;

  private GsonProvider gsonProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Only Builder.build calls this, after it has checked that both the module and the AppComponent
   * are set, so initialize reads them without null checks.
   */
  private DaggerPuzzleEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider references passed to it here, so every
   * provider must be assigned before the factory that takes it; otherwise that factory would hold
   * null and fail on first use. No model, view or presenter exists yet; they are built only when
   * get() is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Example: the first inject calls the presenter get(), which calls the module model get(),
    // which calls this get(). That call reads the three AppComponent services, builds the model
    // and caches it for later calls.
    this.puzzleEditModelProvider =
        DoubleCheck.provider(
            PuzzleEditModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePuzzleEditModelProvider =
        DoubleCheck.provider(
            PuzzleEditModule_ProvidePuzzleEditModelFactory.create(
                builder.puzzleEditModule, puzzleEditModelProvider));
    this.providePuzzleEditViewProvider =
        DoubleCheck.provider(
            PuzzleEditModule_ProvidePuzzleEditViewFactory.create(builder.puzzleEditModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.puzzleEditPresenterProvider =
        DoubleCheck.provider(
            PuzzleEditPresenter_Factory.create(
                providePuzzleEditModelProvider,
                providePuzzleEditViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private PuzzleEditActivity injectPuzzleEditActivity(PuzzleEditActivity instance) {
    // The first call here runs the whole lazy chain, and the BaseActivity injector stores the
    // returned presenter in the activity's mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, puzzleEditPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PuzzleEditActivity activity) {
    injectPuzzleEditActivity(activity);
  }

  public static final class Builder {
    private PuzzleEditModule puzzleEditModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An input that was never set fails here with an IllegalStateException naming its class, while
     * null passed to a setter fails earlier with a NullPointerException. Each build call makes a
     * separate component: two components built from one Builder share the module instance but not
     * their cached objects.
     */
    public PuzzleEditComponent build() {
      if (puzzleEditModule == null) {
        throw new IllegalStateException(PuzzleEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPuzzleEditComponent(this);
    }

    public Builder puzzleEditModule(PuzzleEditModule puzzleEditModule) {
      this.puzzleEditModule = Preconditions.checkNotNull(puzzleEditModule);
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
      // Runs on every request without caching; a null appManager() becomes a NullPointerException
      // carrying this message rather than a null dependency.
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

  /**
   * Supplies type IRepositoryManager from appComponent.repositoryManager(); this is the first argument to the model factory, so its
   * order there must match the factory signature.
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
