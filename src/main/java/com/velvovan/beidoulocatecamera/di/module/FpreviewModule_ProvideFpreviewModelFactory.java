/*
 * Produces FpreviewContract.Model values. get() takes an FpreviewModel from modelProvider, passes
 * it through FpreviewModule.provideFpreviewModel, and throws NullPointerException with the fixed
 * message if the returned value is null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.FpreviewContract;
import com.velvovan.beidoulocatecamera.mvp.model.FpreviewModel;

import javax.inject.Provider;

public final class FpreviewModule_ProvideFpreviewModelFactory implements Factory<FpreviewContract.Model> {
  private final FpreviewModule module;

  private final Provider<FpreviewModel> modelProvider;

  public FpreviewModule_ProvideFpreviewModelFactory(FpreviewModule module, Provider<FpreviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FpreviewContract.Model get() {
    // Each get() asks modelProvider once more and keeps nothing, so repeated calls return one
    // shared model only if that provider always gives the same instance.
    return Preconditions.checkNotNull(
        module.provideFpreviewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FpreviewModule_ProvideFpreviewModelFactory create(FpreviewModule module, Provider<FpreviewModel> modelProvider) {
    return new FpreviewModule_ProvideFpreviewModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FpreviewModule#provideFpreviewModel(FpreviewModel)}.
   */
  public static FpreviewContract.Model proxyProvideFpreviewModel(FpreviewModule instance, FpreviewModel model) {
    // The static route for callers already holding the module and an FpreviewModel; it enforces
    // the same non-null result that get() does.
    return Preconditions.checkNotNull(
        instance.provideFpreviewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
