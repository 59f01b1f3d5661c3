/*
 * Supplies StartContract.Model: each get() takes a StartModel from the provider, lets
 * StartModule.provideStartModel retype it, and throws NullPointerException rather than return
 * null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.StartContract;
import com.velvovan.beidoulocatecamera.mvp.model.StartModel;

import javax.inject.Provider;

public final class StartModule_ProvideStartModelFactory implements Factory<StartContract.Model> {
  private final StartModule module;

  /**
   * Called per get(); no caching happens here, so instance sharing is the provider's concern.
   */
  private final Provider<StartModel> modelProvider;

  public StartModule_ProvideStartModelFactory(StartModule module,
      Provider<StartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StartContract.Model get() {
    return Preconditions.checkNotNull(module.provideStartModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StartModule_ProvideStartModelFactory create(StartModule module,
      Provider<StartModel> modelProvider) {
    return new StartModule_ProvideStartModelFactory(module, modelProvider);
  }

  /**
   * Direct path for a caller holding both module and model: same call and null check as get(),
   * minus the provider.
   */
  public static StartContract.Model proxyProvideStartModel(StartModule instance, StartModel model) {
    return Preconditions.checkNotNull(instance.provideStartModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
