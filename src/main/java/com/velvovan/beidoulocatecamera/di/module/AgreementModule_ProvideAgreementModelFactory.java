/*
 * Builds AgreementContract.Model values. get() takes an AgreementModel from modelProvider, runs it
 * through AgreementModule.provideAgreementModel, and throws NullPointerException with the fixed
 * message if the result is null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.AgreementContract;
import com.velvovan.beidoulocatecamera.mvp.model.AgreementModel;

import javax.inject.Provider;

public final class AgreementModule_ProvideAgreementModelFactory implements Factory<AgreementContract.Model> {
  private final AgreementModule module;

  private final Provider<AgreementModel> modelProvider;

  public AgreementModule_ProvideAgreementModelFactory(AgreementModule module, Provider<AgreementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AgreementContract.Model get() {
    // Nothing is cached here. Each get() asks modelProvider again, so repeated calls yield one
    // shared object only if that provider always returns the same instance.
    return Preconditions.checkNotNull(
        module.provideAgreementModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AgreementModule_ProvideAgreementModelFactory create(AgreementModule module, Provider<AgreementModel> modelProvider) {
    return new AgreementModule_ProvideAgreementModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link AgreementModule#provideAgreementModel(AgreementModel)}.
   */
  public static AgreementContract.Model proxyProvideAgreementModel(AgreementModule instance, AgreementModel model) {
    // Serves callers that already have the module and model instances, and applies the same null
    // rule as get().
    return Preconditions.checkNotNull(
        instance.provideAgreementModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
