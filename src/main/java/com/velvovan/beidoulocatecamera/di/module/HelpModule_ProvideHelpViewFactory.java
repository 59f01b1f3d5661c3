/*
 * Hands out the HelpContract.View stored in a HelpModule, through get() or the static proxy, and
 * throws NullPointerException when that view is null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.HelpContract;

public final class HelpModule_ProvideHelpViewFactory implements Factory<HelpContract.View> {
  private final HelpModule module;

  public HelpModule_ProvideHelpViewFactory(HelpModule module) {
    this.module = module;
  }

  @Override
  public HelpContract.View get() {
    // The check repeats on every lookup, so a module built with a null view fails here and not at
    // construction.
    return Preconditions.checkNotNull(
        module.provideHelpView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HelpModule_ProvideHelpViewFactory create(HelpModule module) {
    return new HelpModule_ProvideHelpViewFactory(module);
  }

  /** Proxies {@link HelpModule#provideHelpView()}. */
  public static HelpContract.View proxyProvideHelpView(HelpModule instance) {
    return Preconditions.checkNotNull(instance.provideHelpView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
