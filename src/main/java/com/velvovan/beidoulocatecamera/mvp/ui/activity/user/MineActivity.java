/*
 * Profile screen that shows the stored login state and routes taps to other screens or to
 * presenter actions. Stored preference values (a login flag, icon, name, VIP flag and VIP time)
 * drive init, which fills in the avatar, nickname and VIP text. init runs once in initData and
 * again on every onResume, so values changed while another screen was in front appear on return.
 * Help, feedback, about, VIP and login open through ARouterHolder. Connect, share, app market,
 * logout and exit go to the injected MinePresenter, each guarded against a null presenter.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.utils.GlideUtils;
import com.velvovan.beidoulocatecamera.di.component.DaggerMineComponent;
import com.velvovan.beidoulocatecamera.di.module.MineModule;
import com.velvovan.beidoulocatecamera.mvp.contract.MineContract;
import com.velvovan.beidoulocatecamera.mvp.presenter.MinePresenter;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.ARouterHolder;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

/**
 * ARouter path under which this activity can be opened by route.
 */
@Route(path = "/ui/activity/user/MineActivity")
public class MineActivity extends BaseActivity<MinePresenter> implements MineContract.View {
    @BindView(R.id.mine_head)
    RoundedImageView mineHead;
    @BindView(R.id.mine_nike)
    TextView mineNike;
    @BindView(R.id.mine_viptime)
    TextView mineViptime;
    @BindView(R.id.mine_qq)
    TextView mineQq;
    /**
     * Preference reader assigned in initData; init and the head click both read it, so they depend
     * on initData having run first.
     */
    private PreferenceHelper kbSPUtilNew;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds this screen's component from the app-wide one, passing this activity to
        // MineModule, then injects the presenter.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be assigned before the init call below reads from it.
        kbSPUtilNew = new PreferenceHelper("");
        if (mPresenter != null) {
            mPresenter.init();
        }
        init();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void killMyself() {
        finish();
    }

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
        // Binds the @BindView fields and @OnClick handlers after super.onCreate. Lookups start
        // from the window's decor view and throw if a required id is absent.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the header each time the screen returns to the foreground.
        init();
    }

    @OnClick({R.id.mine_vip, R.id.mine_connect, R.id.mine_help, R.id.mine_feedback, R.id.mine_share, R.id.mine_about, R.id.mine_level, R.id.mine_clear, R.id.mine_exit, R.id.mine_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_head:
                // An absent userIsLogin reads as false, which sends the tap to the login screen;
                // when logged in, the tap only shows a toast.
                if (kbSPUtilNew.getBoolean("userIsLogin", false)) {
                    ToastUtils.show("已登陆");
                } else {
                    ARouterHolder.toLoginActivity();
                }
                break;
            case R.id.mine_vip:
                ARouterHolder.toOpenVipActivity();
                break;
            case R.id.mine_connect:
                if (mPresenter != null) {
                    mPresenter.connect();
                }
                break;
            case R.id.mine_feedback:
                ARouterHolder.toActivity("/ui/activity/user/FeedBackActivity");
                break;
            case R.id.mine_share:
                if (mPresenter != null) {
                    mPresenter.share2();
                }
                break;
            case R.id.mine_about:
                ARouterHolder.toActivity("/ui/activity/user/AboutActivity");
                break;
            case R.id.mine_level:
                if (mPresenter != null) {
                    mPresenter.toAppMarket();
                }
                break;
            case R.id.mine_clear:
                if (mPresenter != null) {
                    mPresenter.logout();
                }
                break;
            case R.id.mine_help:
                ARouterHolder.toActivity("/ui/activity/user/HelpActivity");
                break;
            case R.id.mine_exit:
                if (mPresenter != null) {
                    mPresenter.exit();
                }
                break;
            // Ids not matched above are ignored.
            default:
        }
    }

    /**
     * Chooses between two displays based on preferences. Example: with userIsLogin true and isVip
     * false, it loads userIcon, shows userName and sets the mine_viptime string. With userIsLogin
     * false, it restores the bundled head image, shows the app name and sets that same string,
     * whatever the other keys hold.
     */
    @Override
    public void init() {
        if (kbSPUtilNew.getBoolean("userIsLogin", false)) {
            // A missing userIcon or userName reads as an empty string rather than null.
            GlideUtils.loadImg(this, kbSPUtilNew.getString("userIcon", ""), mineHead);
            mineNike.setText(kbSPUtilNew.getString("userName", ""));
            if (kbSPUtilNew.getBoolean("isVip", false)) {
                mineViptime.setText(kbSPUtilNew.getString("vipTime", ""));
            } else {
                mineViptime.setText(R.string.mine_viptime);
            }
        } else {
            mineHead.setImageResource(R.mipmap.mine_head);
            mineNike.setText(R.string.app_name);
            mineViptime.setText(R.string.mine_viptime);
        }
    }
}
