/*
 * Supplies HelpContract.Model values. get() fetches a HelpModel from modelProvider, passes it
 * through HelpModule.provideHelpModel, and throws NullPointerException with the fixed message if
 * the result is null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.HelpContract;
import com.velvovan.beidoulocatecamera.mvp.model.HelpModel;

import javax.inject.Provider;

public final class HelpModule_ProvideHelpModelFactory implements Factory<HelpContract.Model> {
  private final HelpModule module;

  private final Provider<HelpModel> modelProvider;

  public HelpModule_ProvideHelpModelFactory(HelpModule module, Provider<HelpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HelpContract.Model get() {
    // modelProvider is queried on every call and nothing is cached, so sharing one HelpModel
    // across calls depends on that provider alone.
    return Preconditions.checkNotNull(
        module.provideHelpModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HelpModule_ProvideHelpModelFactory create(HelpModule module, Provider<HelpModel> modelProvider) {
    return new HelpModule_ProvideHelpModelFactory(module, modelProvider);
  }

  /** Proxies {@link HelpModule#provideHelpModel(HelpModel)}. */
  public static HelpContract.Model proxyProvideHelpModel(HelpModule instance, HelpModel model) {
    // Serves callers that already hold the module and a HelpModel, with the same null rule as
    // get().
    return Preconditions.checkNotNull(
        instance.provideHelpModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
