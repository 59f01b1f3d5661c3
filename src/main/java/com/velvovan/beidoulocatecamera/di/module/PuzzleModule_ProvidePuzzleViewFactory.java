/*
 * Supplies the PuzzleContract.View stored in a PuzzleModule, via get() or the static proxy.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleContract;

public final class PuzzleModule_ProvidePuzzleViewFactory implements Factory<PuzzleContract.View> {
  private final PuzzleModule module;

  public PuzzleModule_ProvidePuzzleViewFactory(PuzzleModule module) {
    this.module = module;
  }

  /**
   * Yields the view the module was built with on every call; a null one throws
   * NullPointerException with the message below instead of reaching a caller.
   */
  @Override
  public PuzzleContract.View get() {
    return Preconditions.checkNotNull(module.providePuzzleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PuzzleModule_ProvidePuzzleViewFactory create(PuzzleModule module) {
    return new PuzzleModule_ProvidePuzzleViewFactory(module);
  }

  public static PuzzleContract.View proxyProvidePuzzleView(PuzzleModule instance) {
    return Preconditions.checkNotNull(instance.providePuzzleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
