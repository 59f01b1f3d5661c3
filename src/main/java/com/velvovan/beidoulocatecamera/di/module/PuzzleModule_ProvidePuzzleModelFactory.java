/*
 * Supplies PuzzleContract.Model: get() pulls a PuzzleModel from the provider, passes it through
 * PuzzleModule.providePuzzleModel, and throws NullPointerException if that yields null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleContract;
import com.velvovan.beidoulocatecamera.mvp.model.PuzzleModel;

import javax.inject.Provider;

public final class PuzzleModule_ProvidePuzzleModelFactory implements Factory<PuzzleContract.Model> {
  private final PuzzleModule module;

  /**
   * Read on every get(); whether injected models are shared depends on this provider.
   */
  private final Provider<PuzzleModel> modelProvider;

  public PuzzleModule_ProvidePuzzleModelFactory(PuzzleModule module,
      Provider<PuzzleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PuzzleContract.Model get() {
    return Preconditions.checkNotNull(module.providePuzzleModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Makes a new factory per call without validating either argument; a null one fails only once
   * get() runs.
   */
  public static PuzzleModule_ProvidePuzzleModelFactory create(PuzzleModule module,
      Provider<PuzzleModel> modelProvider) {
    return new PuzzleModule_ProvidePuzzleModelFactory(module, modelProvider);
  }

  public static PuzzleContract.Model proxyProvidePuzzleModel(PuzzleModule instance,
      PuzzleModel model) {
    return Preconditions.checkNotNull(instance.providePuzzleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
