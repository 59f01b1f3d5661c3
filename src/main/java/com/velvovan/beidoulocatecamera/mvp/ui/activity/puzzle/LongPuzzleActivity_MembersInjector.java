/*
 * Supplies LongPuzzleActivity's presenter through injection. The component builds this injector
 * with create, and injectMembers takes a fresh presenter from the provider. That presenter is
 * stored in the mPresenter field that BaseActivity declares, through BaseActivity's own injector.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle;

import dagger.MembersInjector;

import com.velvovan.beidoulocatecamera.mvp.presenter.LongPuzzlePresenter;

import javax.inject.Provider;

public final class LongPuzzleActivity_MembersInjector implements MembersInjector<LongPuzzleActivity> {
  private final Provider<LongPuzzlePresenter> mPresenterProvider;

  public LongPuzzleActivity_MembersInjector(Provider<LongPuzzlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LongPuzzleActivity> create(
      Provider<LongPuzzlePresenter> mPresenterProvider) {
    return new LongPuzzleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LongPuzzleActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
