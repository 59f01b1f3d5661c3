/*
 * Dagger members injector that sets StartActivity's presenter from a provider and hands the
 * assignment to BaseActivity_MembersInjector.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.beidoulocatecamera.mvp.presenter.StartPresenter;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  /**
   * Keeps the provider rather than a presenter, so the presenter is obtained only at injection
   * time.
   */
  private final Provider<StartPresenter> mPresenterProvider;

  public StartActivity_MembersInjector(Provider<StartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to the constructor, for use wherever a MembersInjector<StartActivity> is
   * wanted.
   */
  public static MembersInjector<StartActivity> create(Provider<StartPresenter> mPresenterProvider) {
    return new StartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // A new presenter is fetched from the provider on each call and passed with the instance to
    // BaseActivity_MembersInjector.injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
