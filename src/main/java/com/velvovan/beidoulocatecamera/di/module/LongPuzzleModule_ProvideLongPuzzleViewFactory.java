/*
 * Supplies a LongPuzzleContract.View by asking the held LongPuzzleModule for its view on each
 * get() call, and throws NullPointerException if the module returns null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.LongPuzzleContract;

public final class LongPuzzleModule_ProvideLongPuzzleViewFactory implements Factory<LongPuzzleContract.View> {
  private final LongPuzzleModule module;

  public LongPuzzleModule_ProvideLongPuzzleViewFactory(LongPuzzleModule module) {
    this.module = module;
  }

  @Override
  public LongPuzzleContract.View get() {
    // The view comes from the module alone and needs no other input, which is why no provider
    // field exists.
    return Preconditions.checkNotNull(module.provideLongPuzzleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LongPuzzleModule_ProvideLongPuzzleViewFactory create(LongPuzzleModule module) {
    return new LongPuzzleModule_ProvideLongPuzzleViewFactory(module);
  }

  /**
   * Static form that takes the module instance directly and gives the same result as get() on a
   * factory built from it.
   */
  public static LongPuzzleContract.View proxyProvideLongPuzzleView(LongPuzzleModule instance) {
    return Preconditions.checkNotNull(instance.provideLongPuzzleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
