/*
 * Supplies the MapContract.View stored in MapModule. Each get() call returns that same instance,
 * or throws NullPointerException if the module was built with null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.MapContract;

public final class MapModule_ProvideMapViewFactory implements Factory<MapContract.View> {
  private final MapModule module;

  public MapModule_ProvideMapViewFactory(MapModule module) {
    this.module = module;
  }

  @Override
  public MapContract.View get() {
    // No other input is needed because the view lives in the module's field.
    return Preconditions.checkNotNull(module.provideMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapModule_ProvideMapViewFactory create(MapModule module) {
    return new MapModule_ProvideMapViewFactory(module);
  }

  /**
   * Static equivalent of get() that takes the module directly.
   */
  public static MapContract.View proxyProvideMapView(MapModule instance) {
    return Preconditions.checkNotNull(instance.provideMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
