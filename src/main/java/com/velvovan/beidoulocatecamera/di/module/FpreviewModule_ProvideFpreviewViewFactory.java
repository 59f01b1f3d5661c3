/*
 * Returns the FpreviewContract.View held by an FpreviewModule. Callers use either get() on an
 * instance from create() or the static proxy with a module passed in.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.FpreviewContract;

public final class FpreviewModule_ProvideFpreviewViewFactory implements Factory<FpreviewContract.View> {
  private final FpreviewModule module;

  public FpreviewModule_ProvideFpreviewViewFactory(FpreviewModule module) {
    this.module = module;
  }

  @Override
  public FpreviewContract.View get() {
    // Nothing stops an FpreviewModule from being built with a null view, so the failure appears
    // here, as a NullPointerException on each lookup.
    return Preconditions.checkNotNull(
        module.provideFpreviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FpreviewModule_ProvideFpreviewViewFactory create(FpreviewModule module) {
    return new FpreviewModule_ProvideFpreviewViewFactory(module);
  }

  /**
   * Proxies {@link FpreviewModule#provideFpreviewView()}.
   */
  public static FpreviewContract.View proxyProvideFpreviewView(FpreviewModule instance) {
    return Preconditions.checkNotNull(instance.provideFpreviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
