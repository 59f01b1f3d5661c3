/*
 * Membership purchase screen. initData calls init, which asks the presenter to set up the price
 * list in the RecyclerView it obtains through getRecy. The grid field is filled by the ButterKnife
 * binding, which also routes clicks on back, Alipay and WeChat to onViewClicked. The two pay
 * buttons call the presenter's pay with true for Alipay and false for WeChat.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.di.component.DaggerOpenVipComponent;
import com.velvovan.beidoulocatecamera.di.module.OpenVipModule;
import com.velvovan.beidoulocatecamera.mvp.contract.OpenVipContract;
import com.velvovan.beidoulocatecamera.mvp.presenter.OpenVipPresenter;

/**
 * 开通会员: the price grid from the server, then pay by Alipay or WeChat.
 * Route path used by ARouterHolder.toOpenVipActivity.
 */
@Route(path = "/ui/activity/user/OpenVipActivity")
public class OpenVipActivity extends BaseActivity<OpenVipPresenter> implements OpenVipContract.View {

    /**
     * Filled by the generated binding; the presenter reaches it through getRecy.
     */
    @BindView(R.id.openvip_recy)
    RecyclerView openvipRecy;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOpenVipComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .openVipModule(new OpenVipModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_open_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        init();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Only forwards to the presenter; initData depends on it for all of this screen's setup.
     */
    @Override
    public void init() {
        mPresenter.init();
    }

    @Override
    public RecyclerView getRecy() {
        return openvipRecy;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * These ids must match the ones the binding attaches debounced listeners to.
     */
    @OnClick({R.id.openvip_back, R.id.openvip_alipay, R.id.openvip_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.openvip_back:
                killMyself();
                break;
            case R.id.openvip_alipay:
                // The flag picks the payment app: true for Alipay here, false for WeChat below.
                mPresenter.pay(true);
                break;
            case R.id.openvip_wechat:
                mPresenter.pay(false);
                break;
        }
    }
}
