/*
 * Dagger factory producing WorkRemarkContract.Model: get() fetches a WorkRemarkModel from its
 * provider and passes it through the module, which returns it unchanged, and the static proxy then
 * rejects a null result.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.WorkRemarkContract;
import com.velvovan.beidoulocatecamera.mvp.model.WorkRemarkModel;

import javax.inject.Provider;

public final class WorkRemarkModule_ProvideWorkRemarkModelFactory
    implements Factory<WorkRemarkContract.Model> {
  private final WorkRemarkModule module;

  private final Provider<WorkRemarkModel> modelProvider;

  public WorkRemarkModule_ProvideWorkRemarkModelFactory(
      WorkRemarkModule module, Provider<WorkRemarkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkRemarkContract.Model get() {
    // The provider is queried on each get(), so instance sharing depends on how that provider is
    // scoped.
    return proxyProvideWorkRemarkModel(module, modelProvider.get());
  }

  public static WorkRemarkModule_ProvideWorkRemarkModelFactory create(
      WorkRemarkModule module, Provider<WorkRemarkModel> modelProvider) {
    return new WorkRemarkModule_ProvideWorkRemarkModelFactory(module, modelProvider);
  }

  /**
   * Static entry point for when the model is already built; a null result throws
   * NullPointerException with the message below.
   */
  public static WorkRemarkContract.Model proxyProvideWorkRemarkModel(
      WorkRemarkModule instance, WorkRemarkModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkRemarkModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
