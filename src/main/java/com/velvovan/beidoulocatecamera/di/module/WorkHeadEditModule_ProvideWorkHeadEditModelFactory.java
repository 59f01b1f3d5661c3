/*
 * Dagger factory producing WorkHeadEditContract.Model: get() pulls a WorkHeadEditModel from its
 * provider and hands it to the module, whose method returns it unchanged as the contract type, and
 * the static proxy then rejects null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.WorkHeadEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.WorkHeadEditModel;

import javax.inject.Provider;

public final class WorkHeadEditModule_ProvideWorkHeadEditModelFactory
    implements Factory<WorkHeadEditContract.Model> {
  private final WorkHeadEditModule module;

  private final Provider<WorkHeadEditModel> modelProvider;

  public WorkHeadEditModule_ProvideWorkHeadEditModelFactory(
      WorkHeadEditModule module, Provider<WorkHeadEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkHeadEditContract.Model get() {
    // The provider is asked on every get() call, so whether the same model instance comes back
    // depends on that provider's own scoping.
    return proxyProvideWorkHeadEditModel(module, modelProvider.get());
  }

  public static WorkHeadEditModule_ProvideWorkHeadEditModelFactory create(
      WorkHeadEditModule module, Provider<WorkHeadEditModel> modelProvider) {
    return new WorkHeadEditModule_ProvideWorkHeadEditModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance when the model is already at hand.
   */
  public static WorkHeadEditContract.Model proxyProvideWorkHeadEditModel(
      WorkHeadEditModule instance, WorkHeadEditModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkHeadEditModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
