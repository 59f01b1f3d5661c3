/*
 * Supplies a MapContract.Model. get() fetches a MapModel from modelProvider and passes it through
 * MapModule.provideMapModel, which returns it as is. Preconditions.checkNotNull rejects a null
 * result with a NullPointerException.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.MapContract;
import com.velvovan.beidoulocatecamera.mvp.model.MapModel;

import javax.inject.Provider;

public final class MapModule_ProvideMapModelFactory implements Factory<MapContract.Model> {
  private final MapModule module;

  private final Provider<MapModel> modelProvider;

  public MapModule_ProvideMapModelFactory(MapModule module, Provider<MapModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapContract.Model get() {
    // The check can only fail if modelProvider yields null, since provideMapModel returns its
    // argument.
    return Preconditions.checkNotNull(module.provideMapModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapModule_ProvideMapModelFactory create(MapModule module,
      Provider<MapModel> modelProvider) {
    return new MapModule_ProvideMapModelFactory(module, modelProvider);
  }

  /**
   * Static path for a caller-supplied model. No provider is involved, and the same null check
   * applies.
   */
  public static MapContract.Model proxyProvideMapModel(MapModule instance, MapModel model) {
    return Preconditions.checkNotNull(instance.provideMapModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
