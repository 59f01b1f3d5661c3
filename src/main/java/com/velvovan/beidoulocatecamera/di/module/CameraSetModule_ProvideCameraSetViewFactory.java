/*
 * Returns the CameraSetContract.View held by a CameraSetModule. Callers reach it through get() on
 * an instance from create(), or through the static proxy given a module directly.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.CameraSetContract;

public final class CameraSetModule_ProvideCameraSetViewFactory implements Factory<CameraSetContract.View> {
  private final CameraSetModule module;

  public CameraSetModule_ProvideCameraSetViewFactory(CameraSetModule module) {
    this.module = module;
  }

  @Override
  public CameraSetContract.View get() {
    // A null view passed to the CameraSetModule constructor is only caught here, where each lookup
    // throws NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.provideCameraSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraSetModule_ProvideCameraSetViewFactory create(CameraSetModule module) {
    return new CameraSetModule_ProvideCameraSetViewFactory(module);
  }

  /**
   * Proxies {@link CameraSetModule#provideCameraSetView()}.
   */
  public static CameraSetContract.View proxyProvideCameraSetView(CameraSetModule instance) {
    return Preconditions.checkNotNull(instance.provideCameraSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
