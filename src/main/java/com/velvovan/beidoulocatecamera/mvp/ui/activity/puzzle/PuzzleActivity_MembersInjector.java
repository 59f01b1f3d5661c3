/*
 * Supplies PuzzleActivity's presenter through injection. create builds the injector, and
 * injectMembers takes a presenter from the provider. It stores that presenter in BaseActivity's
 * mPresenter field through BaseActivity's own injector.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle;

import dagger.MembersInjector;

import com.velvovan.beidoulocatecamera.mvp.presenter.PuzzlePresenter;

import javax.inject.Provider;

public final class PuzzleActivity_MembersInjector implements MembersInjector<PuzzleActivity> {
  private final Provider<PuzzlePresenter> mPresenterProvider;

  public PuzzleActivity_MembersInjector(Provider<PuzzlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PuzzleActivity> create(
      Provider<PuzzlePresenter> mPresenterProvider) {
    return new PuzzleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PuzzleActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
