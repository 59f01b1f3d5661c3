package com.velvovan.beidoulocatecamera.di.component;

import android.app.Application;

import c.c.d_2;

import com.google.gson.Gson;
import com.jess.arms.base.b_2;
import com.jess.arms.c.f;
import com.jess.arms.c.k;
import com.velvovan.beidoulocatecamera.di.module.MineModule;
import com.velvovan.beidoulocatecamera.di.module.MineModule_ProvideMineModelFactory;
import com.velvovan.beidoulocatecamera.di.module.MineModule_ProvideMineViewFactory;
import com.velvovan.beidoulocatecamera.mvp.contract.MineContract;
import com.velvovan.beidoulocatecamera.mvp.model.MineModel;
import com.velvovan.beidoulocatecamera.mvp.model.MineModel_Factory;
import com.velvovan.beidoulocatecamera.mvp.presenter.MinePresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.MinePresenter_Factory;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.MineActivity;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the mine screen, built the same way as the other screen components. Scoped
 * providers hold one model, one view and one presenter per component instance.
 */
public final class DaggerMineComponent implements MineComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private a_2<MineModel> mineModelProvider;
    private a_2<MinePresenter> minePresenterProvider;
    private a_2<MineContract.Model> provideMineModelProvider;
    private a_2<MineContract.View> provideMineViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private DaggerMineComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers must be assigned before the factories that use them are created, because each
     * factory keeps the reference it receives. If a use came before its assignment, that factory
     * would hold null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The arguments are the repository, Gson and Application providers. Their order must match
        // MineModel_Factory.create.
        this.mineModelProvider = c.c.a_2.b(MineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Scoped wrapping means the contract model and the concrete MineModel are resolved once
        // and shared.
        this.provideMineModelProvider = c.c.a_2.b(MineModule_ProvideMineModelFactory.create(builder.mineModule, mineModelProvider));
        this.provideMineViewProvider = c.c.a_2.b(MineModule_ProvideMineViewFactory.create(builder.mineModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Created last because it needs all six providers above. The argument order has to follow
        // MinePresenter_Factory.create.
        this.minePresenterProvider = c.c.a_2.b(MinePresenter_Factory.create(provideMineModelProvider, provideMineViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    /**
     * The presenter is a per-component singleton, so repeated injection reuses it.
     */
    private MineActivity injectMineActivity(MineActivity instance) {
        b_2.a(instance, minePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MineActivity activity) {
        injectMineActivity(activity);
    }

    public static final class Builder {
        private com.jess.arms.a.a.a_2 appComponent;

        private MineModule mineModule;

        private Builder() {
        }

        /**
         * Fails fast if mineModule or appComponent was never set, checking the module first.
         */
        public MineComponent build() {
            if (mineModule == null) {
                throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineComponent(this);
        }

        public Builder mineModule(MineModule mineModule) {
            // A null module is rejected here by d_2.a, not later in build.
            this.mineModule = d_2.a(mineModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = d_2.a(appComponent);
            return this;
        }
    }

    private static class ApplicationProvider implements a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements a_2<f> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f get() {
            return d_2.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements a_2<Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements a_2<com.jess.arms.b.e.b_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.b_2 get() {
            return d_2.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements a_2<k> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k get() {
            return d_2.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return d_2.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
