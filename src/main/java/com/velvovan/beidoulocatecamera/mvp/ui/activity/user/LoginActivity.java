/*
 * Login screen that lets the user sign in through QQ or WeChat only after ticking an agreement
 * checkbox, and that also opens the agreement pages. Dagger wires a LoginPresenter into the
 * activity in setupActivityComponent. initData then asks that presenter to init. Taps on the two
 * login buttons pass the platform name to its login method. When the box is unticked, the
 * login_shake layout shakes instead and the presenter is not called. The remaining view methods
 * let the presenter show snackbar messages, start activities and close the screen.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.di.component.DaggerLoginComponent;
import com.velvovan.beidoulocatecamera.di.module.LoginModule;
import com.velvovan.beidoulocatecamera.mvp.contract.LoginContract;
import com.velvovan.beidoulocatecamera.mvp.presenter.LoginPresenter;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.ARouterHolder;

/**
 * ARouter path under which this activity can be opened by route.
 */
@Route(path = "/ui/activity/user/LoginActivity")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Agreement checkbox; its checked state gates both login buttons.
     */
    @BindView(R.id.login_cb)
    CheckBox loginCb;
    /**
     * Target of the shake animation played when a login is tried with the box unticked.
     */
    @BindView(R.id.login_shake)
    LinearLayout loginShake;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds this screen's component on top of the app-wide one, passing this activity to
        // LoginModule, then injects the presenter into this instance.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter may be absent, so each call to it in this class is guarded by a null
        // check.
        if (mPresenter != null) {
            mPresenter.init();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * checkNotNull throws on a null message before any snackbar is shown.
     */
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * login_cb is listed here, but no case below matches it, so its clicks fall to default and
     * only the checkbox's own toggle takes effect.
     */
    @OnClick({R.id.shad_qq, R.id.shad_wx, R.id.login_cb, R.id.login_pri, R.id.login_pro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shad_qq:
                // Login runs only with the box checked. For example, with the box unchecked a tap
                // plays a 700 ms shake on loginShake and leaves the presenter untouched.
                if (loginCb.isChecked()) {
                    if (mPresenter != null) {
                        mPresenter.login(QQ.NAME);
                    }
                } else {
                    YoYo.with(Techniques.Shake).duration(700).playOn(loginShake);
                }
                break;
            case R.id.shad_wx:
                if (loginCb.isChecked()) {
                    if (mPresenter != null) {
                        mPresenter.login(Wechat.NAME);
                    }
                } else {
                    YoYo.with(Techniques.Shake).duration(700).playOn(loginShake);
                }
                break;
            case R.id.login_pri:
                // Both agreement links open the same route and differ only in the argument: 0
                // here, 1 for login_pro.
                ARouterHolder.toAgreementActivity(0);
                break;
            case R.id.login_pro:
                ARouterHolder.toAgreementActivity(1);
                break;
            default:
                break;
        }
    }
}
