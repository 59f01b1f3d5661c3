/*
 * Supplies AboutContract.Model on demand. get() pulls an AboutModel from the held provider, passes
 * it through AboutModule.provideAboutModel, and throws NullPointerException if the result is null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.AboutContract;
import com.velvovan.beidoulocatecamera.mvp.model.AboutModel;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutModelFactory implements Factory<AboutContract.Model> {
  private final AboutModule module;

  private final Provider<AboutModel> modelProvider;

  public AboutModule_ProvideAboutModelFactory(AboutModule module, Provider<AboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutContract.Model get() {
    // This factory caches nothing. Each call asks modelProvider again, so repeated calls return
    // the same AboutModel only if that provider does.
    return Preconditions.checkNotNull(
        module.provideAboutModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutModule_ProvideAboutModelFactory create(AboutModule module, Provider<AboutModel> modelProvider) {
    return new AboutModule_ProvideAboutModelFactory(module, modelProvider);
  }

  /** Proxies {@link AboutModule#provideAboutModel(AboutModel)}. */
  public static AboutContract.Model proxyProvideAboutModel(AboutModule instance, AboutModel model) {
    // Applies the same null check as get(), for a caller that already holds both the module and
    // the model.
    return Preconditions.checkNotNull(
        instance.provideAboutModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
