/*
 * Activity that shows activity_start and passes its work to a StartPresenter supplied through
 * Dagger. setupActivityComponent builds a component from the app component and a StartModule
 * wrapping this view, then injects this activity. initData calls the presenter's init only if that
 * injection set mPresenter.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.di.component.DaggerStartComponent;
import com.velvovan.beidoulocatecamera.di.module.StartModule;
import com.velvovan.beidoulocatecamera.mvp.contract.StartContract;
import com.velvovan.beidoulocatecamera.mvp.presenter.StartPresenter;

/**
 * Registers the activity under this ARouter path so it can be opened by path rather than by class.
 */
@Route(path = "/ui/activity/StartActivity")
public class StartActivity extends BaseActivity<StartPresenter> implements StartContract.View {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_start;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The null check skips init when injection supplied no presenter.
        if(mPresenter != null)
            mPresenter.init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStartComponent.builder()
                .appComponent(appComponent)
                .startModule(new StartModule(this))
                .build()
                .inject(this);
    }

    /**
     * Loading indicators are left as no-ops for this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Hands the message to Preconditions.checkNotNull and then ArmsUtils.snackbarText, in that order.
     */
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Passes the intent to Preconditions.checkNotNull and then ArmsUtils.startActivity, in that order.
     */
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Carries out the contract's close request by finishing the activity.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
