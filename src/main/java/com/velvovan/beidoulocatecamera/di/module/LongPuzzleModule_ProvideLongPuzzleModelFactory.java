/*
 * Supplies a LongPuzzleContract.Model on request. get() pulls a LongPuzzleModel from the held
 * provider, passes it through the module's provideLongPuzzleModel, and turns a null result into a
 * NullPointerException carrying the given message.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.LongPuzzleContract;
import com.velvovan.beidoulocatecamera.mvp.model.LongPuzzleModel;

import javax.inject.Provider;

public final class LongPuzzleModule_ProvideLongPuzzleModelFactory implements Factory<LongPuzzleContract.Model> {
  private final LongPuzzleModule module;

  private final Provider<LongPuzzleModel> modelProvider;

  public LongPuzzleModule_ProvideLongPuzzleModelFactory(LongPuzzleModule module,
      Provider<LongPuzzleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LongPuzzleContract.Model get() {
    // modelProvider.get() runs on every call, so whether callers share one model depends on how
    // that provider is scoped.
    return Preconditions.checkNotNull(module.provideLongPuzzleModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LongPuzzleModule_ProvideLongPuzzleModelFactory create(LongPuzzleModule module,
      Provider<LongPuzzleModel> modelProvider) {
    return new LongPuzzleModule_ProvideLongPuzzleModelFactory(module, modelProvider);
  }

  /**
   * Static route that bypasses the provider. The caller passes the model in directly, and the same
   * null check applies.
   */
  public static LongPuzzleContract.Model proxyProvideLongPuzzleModel(LongPuzzleModule instance,
      LongPuzzleModel model) {
    return Preconditions.checkNotNull(instance.provideLongPuzzleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
