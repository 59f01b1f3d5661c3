/*
 * Hands out the view stored in an AboutModule, through get() or the static proxy, and throws
 * NullPointerException if the module was built with a null view.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.AboutContract;

public final class AboutModule_ProvideAboutViewFactory implements Factory<AboutContract.View> {
  private final AboutModule module;

  public AboutModule_ProvideAboutViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutContract.View get() {
    // The check runs on every call, so a null view fails when it is looked up here, not when the
    // module is constructed.
    return Preconditions.checkNotNull(
        module.provideAboutView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutModule_ProvideAboutViewFactory create(AboutModule module) {
    return new AboutModule_ProvideAboutViewFactory(module);
  }

  /** Proxies {@link AboutModule#provideAboutView()}. */
  public static AboutContract.View proxyProvideAboutView(AboutModule instance) {
    return Preconditions.checkNotNull(instance.provideAboutView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
