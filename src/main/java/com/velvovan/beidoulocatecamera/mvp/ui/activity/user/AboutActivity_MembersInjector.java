/*
 * Fills in the presenter of an AboutActivity. The constructor or the static create method keeps a
 * presenter provider. Each injectMembers call asks that provider for a presenter and stores it on
 * the activity through the base activity's presenter setter.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.beidoulocatecamera.mvp.presenter.AboutPresenter;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> mPresenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresenter> mPresenterProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The provider is asked on every call, so whether repeated injections share one presenter
    // depends on how that presenter is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
