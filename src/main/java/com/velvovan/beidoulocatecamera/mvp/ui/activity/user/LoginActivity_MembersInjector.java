/*
 * Dagger members injector for LoginActivity. It holds a Provider of LoginPresenter, and on each
 * injectMembers call it takes one presenter from that provider and passes it to BaseActivity's
 * injector, which sets it on the given activity.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import dagger.MembersInjector;

import com.velvovan.beidoulocatecamera.mvp.presenter.LoginPresenter;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
