/*
 * Shows the about screen, with a logo, an app info line and three tappable rows. Dagger injects
 * the presenter through setupActivityComponent, and ButterKnife binds the views. initData puts the
 * app info in the text and installs a long-press handler on the logo. That handler either copies
 * the stored user id to the clipboard or routes the user to login. Taps on the back, privacy and
 * user rows go through onViewClicked. It either finishes the activity or calls
 * ARouterHolder.toAgreementActivity with 0 or 1.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.di.component.DaggerAboutComponent;
import com.velvovan.beidoulocatecamera.di.module.AboutModule;
import com.velvovan.beidoulocatecamera.mvp.contract.AboutContract;
import com.velvovan.beidoulocatecamera.mvp.presenter.AboutPresenter;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.ARouterHolder;
import com.velvovan.kuiba_utils_library.AppInfoUtils;
import com.velvovan.kuiba_utils_library.ClipboardUtils;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

/**
 * Other code opens this screen through ARouter by this path string, so changing it breaks every
 * caller that uses the old path.
 */
@Route(path = "/ui/activity/user/AboutActivity")
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {

    @BindView(R.id.about_logo)
    ImageView aboutLogo;
    @BindView(R.id.about_txt)
    TextView aboutTxt;


    /**
     * Returns the layout resource id for the screen instead of inflating anything here.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(this,"");

        // Long press on the logo copies the user id, or asks to log in first
        aboutLogo.setOnLongClickListener(v -> {
            // A missing userId key falls back to the "" default, so a stored empty id and no id at
            // all are both treated as not logged in.
            String id = preferenceHelper.getString("userId","");
            if("".equals(id)){
                ToastUtils.show("请先登录");
                ARouterHolder.toLoginActivity();
            }else {
                ClipboardUtils.copyText(this,id);
                ToastUtils.show("复制成功");
            }
            // Returning true consumes the long press, so no normal click is delivered after it.
            return true;
        });
        
        // Relies on aboutTxt already being bound when initData runs.
        aboutTxt.setText(AppInfoUtils.getAppInfo(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers after super.onCreate, so aboutLogo and
        // aboutTxt are filled from this activity's view tree.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the app-wide component plus a module holding this
        // view, then injects this activity so its presenter is set.
        DaggerAboutComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before trying to start anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * One handler serves all three rows, and an id not matched by the switch does nothing.
     */
    @OnClick({R.id.about_back, R.id.about_pri, R.id.about_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about_back:
                killMyself();
                break;
            case R.id.about_pri:
                // 0 is the value the agreement screen treats as the privacy document, and 1 is the
                // user document.
                ARouterHolder.toAgreementActivity(0);
                break;
            case R.id.about_user:
                ARouterHolder.toAgreementActivity(1);
                break;
        }
    }
}
