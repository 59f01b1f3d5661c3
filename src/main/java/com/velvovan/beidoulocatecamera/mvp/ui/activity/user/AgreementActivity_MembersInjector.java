/*
 * Fills in the presenter of an AgreementActivity. The instance, built directly or through create,
 * keeps a presenter provider. Each injectMembers call pulls a presenter from it and stores it on
 * the activity through the base activity's setter.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.beidoulocatecamera.mvp.presenter.AgreementPresenter;

import javax.inject.Provider;

public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {
  private final Provider<AgreementPresenter> mPresenterProvider;

  public AgreementActivity_MembersInjector(Provider<AgreementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgreementActivity> create(
      Provider<AgreementPresenter> mPresenterProvider) {
    return new AgreementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    // The provider is queried on each call, so whether injections share one presenter depends on
    // its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
