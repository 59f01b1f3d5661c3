/*
 * Fills in the presenter of a HelpActivity. The instance, built directly or via create, keeps a
 * presenter provider. Each injectMembers call takes a presenter from it and sets it on the
 * activity through the base activity's setter.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.beidoulocatecamera.mvp.presenter.HelpPresenter;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<HelpPresenter> mPresenterProvider;

  public HelpActivity_MembersInjector(Provider<HelpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<HelpPresenter> mPresenterProvider) {
    return new HelpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // Asks the provider on every call, so whether repeated injections share a presenter depends on
    // its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
