/*
 * Supplies PuzzleEditContract.Model: get() takes a PuzzleEditModel from the provider, runs it
 * through PuzzleEditModule.providePuzzleEditModel, and fails with NullPointerException on a null
 * result.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.PuzzleEditModel;

import javax.inject.Provider;

public final class PuzzleEditModule_ProvidePuzzleEditModelFactory implements Factory<PuzzleEditContract.Model> {
  private final PuzzleEditModule module;

  /**
   * Consulted on each get() call; this class keeps no model of its own, so instance reuse depends
   * on the provider.
   */
  private final Provider<PuzzleEditModel> modelProvider;

  public PuzzleEditModule_ProvidePuzzleEditModelFactory(PuzzleEditModule module,
      Provider<PuzzleEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PuzzleEditContract.Model get() {
    return Preconditions.checkNotNull(module.providePuzzleEditModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PuzzleEditModule_ProvidePuzzleEditModelFactory create(PuzzleEditModule module,
      Provider<PuzzleEditModel> modelProvider) {
    return new PuzzleEditModule_ProvidePuzzleEditModelFactory(module, modelProvider);
  }

  /**
   * Same work as get() for a caller that already holds a module and a model, so no provider is
   * involved.
   */
  public static PuzzleEditContract.Model proxyProvidePuzzleEditModel(PuzzleEditModule instance,
      PuzzleEditModel model) {
    return Preconditions.checkNotNull(instance.providePuzzleEditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
