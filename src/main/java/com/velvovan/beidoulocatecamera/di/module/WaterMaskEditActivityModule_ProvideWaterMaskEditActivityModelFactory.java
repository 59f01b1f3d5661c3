/*
 * Supplies WaterMaskEditContract.Model: get() pulls a WaterMaskEditModel from the provider, passes
 * it through WaterMaskEditActivityModule.provideWaterMaskEditActivityModel, and throws
 * NullPointerException if the result is null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.WaterMaskEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.WaterMaskEditModel;

import javax.inject.Provider;

public final class WaterMaskEditActivityModule_ProvideWaterMaskEditActivityModelFactory implements Factory<WaterMaskEditContract.Model> {
  private final WaterMaskEditActivityModule module;

  /**
   * Asked for a model on every get(); this class caches nothing, so whether the same model is
   * reused rests on the provider.
   */
  private final Provider<WaterMaskEditModel> modelProvider;

  public WaterMaskEditActivityModule_ProvideWaterMaskEditActivityModelFactory(
      WaterMaskEditActivityModule module, Provider<WaterMaskEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaterMaskEditContract.Model get() {
    return Preconditions.checkNotNull(module.provideWaterMaskEditActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor; neither argument is checked, so a null module only fails when
   * get() runs.
   */
  public static WaterMaskEditActivityModule_ProvideWaterMaskEditActivityModelFactory create(
      WaterMaskEditActivityModule module, Provider<WaterMaskEditModel> modelProvider) {
    return new WaterMaskEditActivityModule_ProvideWaterMaskEditActivityModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider for a caller that already has a module and a model, keeping the same null
   * check.
   */
  public static WaterMaskEditContract.Model proxyProvideWaterMaskEditActivityModel(
      WaterMaskEditActivityModule instance, WaterMaskEditModel model) {
    return Preconditions.checkNotNull(instance.provideWaterMaskEditActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
