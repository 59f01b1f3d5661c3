/*
 * Supplies an OpenVipContract.Model. get() fetches an OpenVipModel from modelProvider and passes
 * it through OpenVipModule.provideOpenVipModel, which returns it as is. Preconditions.checkNotNull
 * rejects a null result with a NullPointerException.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.OpenVipContract;
import com.velvovan.beidoulocatecamera.mvp.model.OpenVipModel;

import javax.inject.Provider;

public final class OpenVipModule_ProvideOpenVipModelFactory implements Factory<OpenVipContract.Model> {
  private final OpenVipModule module;

  private final Provider<OpenVipModel> modelProvider;

  public OpenVipModule_ProvideOpenVipModelFactory(OpenVipModule module,
      Provider<OpenVipModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OpenVipContract.Model get() {
    // The provider is consulted on each call, so whether instances are shared depends on how that
    // provider is scoped.
    return Preconditions.checkNotNull(module.provideOpenVipModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OpenVipModule_ProvideOpenVipModelFactory create(OpenVipModule module,
      Provider<OpenVipModel> modelProvider) {
    return new OpenVipModule_ProvideOpenVipModelFactory(module, modelProvider);
  }

  /**
   * Static path that takes the model from the caller instead of a provider, with the same null
   * check.
   */
  public static OpenVipContract.Model proxyProvideOpenVipModel(OpenVipModule instance,
      OpenVipModel model) {
    return Preconditions.checkNotNull(instance.provideOpenVipModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
