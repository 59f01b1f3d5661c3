/*
 * Supplies the StartContract.View kept in a StartModule, failing fast on null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.StartContract;

public final class StartModule_ProvideStartViewFactory implements Factory<StartContract.View> {
  private final StartModule module;

  public StartModule_ProvideStartViewFactory(StartModule module) {
    this.module = module;
  }

  /**
   * The module returns its stored field, so each call gives the same view; a null view raises
   * NullPointerException with the message below.
   */
  @Override
  public StartContract.View get() {
    return Preconditions.checkNotNull(module.provideStartView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module unchecked.
   */
  public static StartModule_ProvideStartViewFactory create(StartModule module) {
    return new StartModule_ProvideStartViewFactory(module);
  }

  public static StartContract.View proxyProvideStartView(StartModule instance) {
    return Preconditions.checkNotNull(instance.provideStartView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
