/*
 * Runs third-party sign-in through ShareSDK, then server registration. login() attaches a listener
 * to the chosen platform and starts showUser. When sign-in completes, register() sends the
 * platform's user name, user id and platform name to mModel.registerAccount. A reply with payCode
 * 1 saves the login state and user details, opens the main screen and closes this view. Errors,
 * cancellation and any other payCode only show a toast.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import com.hjq.toast.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.beidoulocatecamera.mvp.contract.LoginContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.Resp;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.ARouterHolder;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the login screen: signs in on QQ or WeChat, registers the account on the server,
 * then keeps the login in the preferences and goes on to the main screen. init() must run before
 * login().
 */
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Created in init(), and null before that point; register's success path writes through it.
     */
    private PreferenceHelper kbSPUtilNew;

    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    public void init() {
        // Built from the view's activity, so mRootView must already be set when init() is called.
        kbSPUtilNew = new PreferenceHelper(mRootView.getActivity(), "");
    }

    /**
     * 第三方登录
     *
     * @param platformName QQ.NAME or Wechat.NAME
     */
    public void login(String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // The listener has to be attached before showUser below, which starts the sign-in whose
        // result arrives through these callbacks.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // register binds to mRootView's lifecycle and calls killMyself on it, so
                // registration is skipped when the view is null.
                if (mRootView != null) {
                    register(platform.getName(), platform.getDb());
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                ToastUtils.show("登录失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.show("取消登录");
            }
        });
        platform.showUser(null);
    }

    private void register(String platformName, PlatformDb db) {
        // Sends a fixed app string, the platform account's name and id, and the platform name; the
        // same db object supplies the values stored in onNext.
        mModel.registerAccount("北斗定位相机", db.getUserName(), db.getUserId(), platformName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.show("登录失败");
                    }

                    @Override
                    public void onNext(Resp resp) {
                        // Only payCode 1 counts as success; for example, payCode 0 or a null reply
                        // shows the failure toast and stores nothing.
                        if (resp == null || resp.getPayCode() != 1) {
                            ToastUtils.show("登录失败");
                            return;
                        }
                        // The preferences are written before toMainActivity runs, so the login is
                        // already stored when the main screen opens; the "userId" saved here is
                        // what FeedbackPresenter.submit reads.
                        kbSPUtilNew.putBoolean("userIsLogin", true);
                        kbSPUtilNew.putString("userId", db.getUserId());
                        kbSPUtilNew.putString("userName", db.getUserName());
                        kbSPUtilNew.putString("userIcon", db.getUserIcon());
                        ToastUtils.show("登录成功");
                        ARouterHolder.toMainActivity();
                        // Closes the login view only after navigation to the main screen has been
                        // started.
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
