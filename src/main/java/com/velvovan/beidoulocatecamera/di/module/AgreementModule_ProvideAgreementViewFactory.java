/*
 * Returns the AgreementContract.View stored in an AgreementModule. Callers use either get() on an
 * instance made by create(), or the static proxy with a module passed in.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.AgreementContract;

public final class AgreementModule_ProvideAgreementViewFactory implements Factory<AgreementContract.View> {
  private final AgreementModule module;

  public AgreementModule_ProvideAgreementViewFactory(AgreementModule module) {
    this.module = module;
  }

  @Override
  public AgreementContract.View get() {
    // A module constructed with a null view is not rejected until this point, where checkNotNull
    // throws NullPointerException on each lookup.
    return Preconditions.checkNotNull(
        module.provideAgreementView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AgreementModule_ProvideAgreementViewFactory create(AgreementModule module) {
    return new AgreementModule_ProvideAgreementViewFactory(module);
  }

  /**
   * Proxies {@link AgreementModule#provideAgreementView()}.
   */
  public static AgreementContract.View proxyProvideAgreementView(AgreementModule instance) {
    return Preconditions.checkNotNull(instance.provideAgreementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
