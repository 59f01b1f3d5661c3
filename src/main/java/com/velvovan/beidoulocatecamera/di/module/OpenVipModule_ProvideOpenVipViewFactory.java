/*
 * Supplies the OpenVipContract.View held by OpenVipModule. Every get() call returns that stored
 * instance, and a null view raises NullPointerException.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.OpenVipContract;

public final class OpenVipModule_ProvideOpenVipViewFactory implements Factory<OpenVipContract.View> {
  private final OpenVipModule module;

  public OpenVipModule_ProvideOpenVipViewFactory(OpenVipModule module) {
    this.module = module;
  }

  @Override
  public OpenVipContract.View get() {
    // provideOpenVipView only reads the module's field, so no provider is needed.
    return Preconditions.checkNotNull(module.provideOpenVipView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OpenVipModule_ProvideOpenVipViewFactory create(OpenVipModule module) {
    return new OpenVipModule_ProvideOpenVipViewFactory(module);
  }

  /**
   * Static form that takes the module directly and matches get().
   */
  public static OpenVipContract.View proxyProvideOpenVipView(OpenVipModule instance) {
    return Preconditions.checkNotNull(instance.provideOpenVipView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
