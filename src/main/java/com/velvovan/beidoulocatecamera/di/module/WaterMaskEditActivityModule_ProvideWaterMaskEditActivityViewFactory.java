/*
 * Dagger factory that supplies WaterMaskEditContract.View by delegating to
 * WaterMaskEditActivityModule; get() and the static proxy both go through one null check.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.WaterMaskEditContract;

public final class WaterMaskEditActivityModule_ProvideWaterMaskEditActivityViewFactory
    implements Factory<WaterMaskEditContract.View> {
  private final WaterMaskEditActivityModule module;

  public WaterMaskEditActivityModule_ProvideWaterMaskEditActivityViewFactory(
      WaterMaskEditActivityModule module) {
    this.module = module;
  }

  @Override
  public WaterMaskEditContract.View get() {
    return proxyProvideWaterMaskEditActivityView(module);
  }

  public static WaterMaskEditActivityModule_ProvideWaterMaskEditActivityViewFactory create(
      WaterMaskEditActivityModule module) {
    return new WaterMaskEditActivityModule_ProvideWaterMaskEditActivityViewFactory(module);
  }

  /**
   * Calls the module's provider method and passes the result through Preconditions.checkNotNull,
   * so a null view fails here with a NullPointerException carrying the message below instead of
   * reaching a consumer.
   */
  public static WaterMaskEditContract.View proxyProvideWaterMaskEditActivityView(
      WaterMaskEditActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWaterMaskEditActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
