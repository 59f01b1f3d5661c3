/*
 * Supplies the MarkEditContract.View held by MarkEditModule. Each get() call returns that one
 * stored instance, and a null view causes NullPointerException.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.MarkEditContract;

public final class MarkEditModule_ProvideMarkEditViewFactory implements Factory<MarkEditContract.View> {
  private final MarkEditModule module;

  public MarkEditModule_ProvideMarkEditViewFactory(MarkEditModule module) {
    this.module = module;
  }

  @Override
  public MarkEditContract.View get() {
    // provideMarkEditView simply returns the constructor argument, so no other input is needed.
    return Preconditions.checkNotNull(module.provideMarkEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarkEditModule_ProvideMarkEditViewFactory create(MarkEditModule module) {
    return new MarkEditModule_ProvideMarkEditViewFactory(module);
  }

  /**
   * Static form that takes the module directly and gives the same result as get().
   */
  public static MarkEditContract.View proxyProvideMarkEditView(MarkEditModule instance) {
    return Preconditions.checkNotNull(instance.provideMarkEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
