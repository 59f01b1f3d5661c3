/*
 * Fills in the presenter of a FeedbackActivity. The constructor or create keeps a presenter
 * provider. injectMembers asks it for a presenter and stores that on the activity through the base
 * activity's setter, which is where mPresenter comes from.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.beidoulocatecamera.mvp.presenter.FeedbackPresenter;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> mPresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new FeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // The provider is asked again on every call, so whether the same presenter is reused depends
    // on its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
