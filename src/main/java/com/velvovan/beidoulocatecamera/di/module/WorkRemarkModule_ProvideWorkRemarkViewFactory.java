/*
 * Dagger factory that returns the view held by WorkRemarkModule and checks that it is not null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.WorkRemarkContract;

public final class WorkRemarkModule_ProvideWorkRemarkViewFactory
    implements Factory<WorkRemarkContract.View> {
  private final WorkRemarkModule module;

  public WorkRemarkModule_ProvideWorkRemarkViewFactory(WorkRemarkModule module) {
    this.module = module;
  }

  @Override
  public WorkRemarkContract.View get() {
    // Nothing is cached here, so each get() reads the module again.
    return proxyProvideWorkRemarkView(module);
  }

  public static WorkRemarkModule_ProvideWorkRemarkViewFactory create(WorkRemarkModule module) {
    return new WorkRemarkModule_ProvideWorkRemarkViewFactory(module);
  }

  /**
   * Returns the module's stored view; if the module was constructed with null,
   * Preconditions.checkNotNull throws NullPointerException with the message below.
   */
  public static WorkRemarkContract.View proxyProvideWorkRemarkView(WorkRemarkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWorkRemarkView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
