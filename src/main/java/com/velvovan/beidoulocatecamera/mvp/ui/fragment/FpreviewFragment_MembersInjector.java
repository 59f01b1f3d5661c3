/*
 * Supplies FpreviewFragment with its presenter: each injectMembers call takes a value from the
 * provider and stores it in the fragment's inherited presenter field through the base fragment's
 * injector.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velvovan.beidoulocatecamera.mvp.presenter.FpreviewPresenter;

import javax.inject.Provider;

public final class FpreviewFragment_MembersInjector implements MembersInjector<FpreviewFragment> {
    private final Provider<FpreviewPresenter> mPresenterProvider;

    public FpreviewFragment_MembersInjector(Provider<FpreviewPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FpreviewFragment> create(Provider<FpreviewPresenter> mPresenterProvider) {
        return new FpreviewFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FpreviewFragment instance) {
        // Whether get() returns a new or a shared presenter depends on the scope the provider was
        // bound with.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
