/*
 * Dagger factory that returns the view stored in WorkHeadEditModule, with a null check in the
 * static proxy.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.WorkHeadEditContract;

public final class WorkHeadEditModule_ProvideWorkHeadEditViewFactory
    implements Factory<WorkHeadEditContract.View> {
  private final WorkHeadEditModule module;

  public WorkHeadEditModule_ProvideWorkHeadEditViewFactory(WorkHeadEditModule module) {
    this.module = module;
  }

  @Override
  public WorkHeadEditContract.View get() {
    // Nothing is cached here, so each get() goes back to the module.
    return proxyProvideWorkHeadEditView(module);
  }

  public static WorkHeadEditModule_ProvideWorkHeadEditViewFactory create(
      WorkHeadEditModule module) {
    return new WorkHeadEditModule_ProvideWorkHeadEditViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module was built with a null view,
   * because provideWorkHeadEditView returns that field as is.
   */
  public static WorkHeadEditContract.View proxyProvideWorkHeadEditView(
      WorkHeadEditModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWorkHeadEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
