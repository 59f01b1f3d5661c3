/*
 * Supplies the PuzzleEditContract.View held by a PuzzleEditModule, never returning null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleEditContract;

public final class PuzzleEditModule_ProvidePuzzleEditViewFactory implements Factory<PuzzleEditContract.View> {
  private final PuzzleEditModule module;

  public PuzzleEditModule_ProvidePuzzleEditViewFactory(PuzzleEditModule module) {
    this.module = module;
  }

  /**
   * Delegates to the module, which returns its stored field, so repeated calls yield one view; if
   * it was built with null, a NullPointerException carrying the message below is thrown here.
   */
  @Override
  public PuzzleEditContract.View get() {
    return Preconditions.checkNotNull(module.providePuzzleEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static PuzzleEditModule_ProvidePuzzleEditViewFactory create(PuzzleEditModule module) {
    return new PuzzleEditModule_ProvidePuzzleEditViewFactory(module);
  }

  public static PuzzleEditContract.View proxyProvidePuzzleEditView(PuzzleEditModule instance) {
    return Preconditions.checkNotNull(instance.providePuzzleEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
