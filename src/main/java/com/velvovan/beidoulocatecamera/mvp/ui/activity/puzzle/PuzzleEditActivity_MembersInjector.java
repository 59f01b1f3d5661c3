/*
 * Supplies PuzzleEditActivity's presenter through injection. The component obtains this injector
 * from create. injectMembers asks the provider for a presenter and writes it into the mPresenter
 * field declared by BaseActivity, using BaseActivity's own injector.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle;

import dagger.MembersInjector;

import com.velvovan.beidoulocatecamera.mvp.presenter.PuzzleEditPresenter;

import javax.inject.Provider;

public final class PuzzleEditActivity_MembersInjector implements MembersInjector<PuzzleEditActivity> {
  private final Provider<PuzzleEditPresenter> mPresenterProvider;

  public PuzzleEditActivity_MembersInjector(Provider<PuzzleEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PuzzleEditActivity> create(
      Provider<PuzzleEditPresenter> mPresenterProvider) {
    return new PuzzleEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PuzzleEditActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
