/*
 * Supplies a MarkEditContract.Model. get() obtains a MarkEditModel from modelProvider and passes
 * it through MarkEditModule.provideMarkEditModel, which returns it unchanged. A null result raises
 * NullPointerException through Preconditions.checkNotNull.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.MarkEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.MarkEditModel;

import javax.inject.Provider;

public final class MarkEditModule_ProvideMarkEditModelFactory implements Factory<MarkEditContract.Model> {
  private final MarkEditModule module;

  private final Provider<MarkEditModel> modelProvider;

  public MarkEditModule_ProvideMarkEditModelFactory(MarkEditModule module,
      Provider<MarkEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarkEditContract.Model get() {
    // A new provider lookup happens on every call, so any sharing of the model comes from that
    // provider's scope.
    return Preconditions.checkNotNull(module.provideMarkEditModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarkEditModule_ProvideMarkEditModelFactory create(MarkEditModule module,
      Provider<MarkEditModel> modelProvider) {
    return new MarkEditModule_ProvideMarkEditModelFactory(module, modelProvider);
  }

  /**
   * Static path that takes the model directly instead of from a provider, with the same null check
   * as get().
   */
  public static MarkEditContract.Model proxyProvideMarkEditModel(MarkEditModule instance,
      MarkEditModel model) {
    return Preconditions.checkNotNull(instance.provideMarkEditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
