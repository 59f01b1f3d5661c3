package com.velvovan.beidoulocatecamera.mvp.ui.activity;

import c.MembersInjector;

import com.jess.arms.base.b_2;
import com.velvovan.beidoulocatecamera.mvp.presenter.StartPresenter;

import d.a.Provider;

/**
 * Dagger members injector that fills StartActivity's presenter from a provider.
 */
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<StartPresenter> mPresenterProvider;

  public StartActivity_MembersInjector(Provider<StartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartActivity> create(Provider<StartPresenter> mPresenterProvider) {
    return new StartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // A new presenter is fetched from the provider on each call and passed with the instance to
    // b_2.a.
    b_2.a(instance, mPresenterProvider.get());
  }
}
