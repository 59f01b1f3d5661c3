/*
 * Drives the account screen: local sign-out, server-side account cancellation through the model,
 * copying a group number, sharing a link and opening the store page. The presenter and the view
 * share a boolean preference "userIsLogin": exit and logout act only when it is true, and a
 * successful sign-out or cancellation sets it to false and calls the view's init to redraw. init
 * must be called before exit, logout or logOff, because those read kbSPUtilNew, which only init
 * assigns. Both confirmation flows dim the window to alpha 0.5 while a centered popup is shown and
 * restore 1.0 when it is dismissed.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.hjq.toast.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.mvp.contract.MineContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.MsgBean;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.MyCustomPopupWindow;
import com.velvovan.kuiba_utils_library.ClipboardUtils;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

import gdut.bsx.share2.Share2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    /**
     * Set by MinePresenter_MembersInjector rather than the constructor, and cleared in onDestroy;
     * mErrorHandler is handed to the subscriber in logOff.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Preference store created in init; null until then.
     */
    private PreferenceHelper kbSPUtilNew;
    /**
     * Holds the most recent confirmation popup so the button listeners can dismiss it; each exit
     * or logout call replaces it.
     */
    private MyCustomPopupWindow popupWindow;

    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    final void logOff() {
        Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        // An empty userId is sent as is when no id was saved.
        String userId = kbSPUtilNew.getString("userId", "");
        Timber.d(">>>userId：" + userId);
        // The request runs on the io scheduler, because the subscribeOn nearest the source decides
        // where subscription happens, and results are delivered on the main thread so the view
        // calls below run on the UI thread.
        mModel.logOff(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                //在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //将当前Observable绑定到View的生命周期,可当Activity执行OnDestroy时自动切断事件流,以避免内存泄漏
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MsgBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The shared error handler processes the failure first, then the user sees
                        // a generic failure toast.
                        super.onError(t);
                        ToastUtils.show("操作失败");
                    }

                    @Override
                    public void onNext(MsgBean msgBean) {
                        if (msgBean != null) {
                            String msg = msgBean.getMessage();
                            String state = msgBean.getResultState();
                            Timber.d(">>>msg:" + msg + "   state:" + state);
                            // Either field alone counts as success; for example a bean with state
                            // "FAIL" but message "操作成功" still signs the user out. A null bean or
                            // any other combination falls through to the failure toast.
                            if ("SUCCESS".equals(state) || "操作成功".equals(msg)) {
                                kbSPUtilNew.putBoolean("userIsLogin", false);
                                ToastUtils.show("已注销");
                                mRootView.init();
                                return;
                            }
                        }
                        ToastUtils.show("操作失败");

                    }
                });

    }

    //复制QQ群号到剪贴板
    public void connect() {
        // The group number comes from a string resource, so changing it needs no code change.
        String qqGroup = ArmsUtils.getResources(mRootView.getActivity()).getString(R.string.qq_qun);
        ClipboardUtils.copy(mRootView.getActivity(), qqGroup);
        ToastUtils.show("已复制" + qqGroup + "到剪贴板");
    }

    /**
     * 退出
     */
    public void exit() {
        boolean isLogin = kbSPUtilNew.getBoolean("userIsLogin", false);
        if (isLogin) {
            View popupView = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.set_exitpop);
            Button bt1 = popupView.findViewById(R.id.set_exit_yes);
            Button bt2 = popupView.findViewById(R.id.set_exit_no);
            // The dismiss listener puts the window alpha back to 1.0, undoing the 0.5 set just
            // after build.
            popupWindow = MyCustomPopupWindow.builder()
                    .contentView(popupView)
                    .customListener(contentView -> {

                    })
                    .dismissListener(() -> {
                        WindowManager.LayoutParams lp = mRootView.getActivity().getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        mRootView.getActivity().getWindow().setAttributes(lp);
                    })
                    .activity(mRootView.getActivity())
                    .parentView(mRootView.getActivity().getWindow().getDecorView())// 设置父布局
                    .gravity(Gravity.CENTER)
                    .animationStyle(R.style.popwinAnim)
                    .isFocus(true)
                    .isWrapHeight(true)
                    .isWrapWidth(true)
                    .build();
            WindowManager.LayoutParams lp = mRootView.getActivity().getWindow().getAttributes();
            lp.alpha = 0.5f;
            mRootView.getActivity().getWindow().setAttributes(lp);
            popupWindow.show2(1f, 0);

            // Confirming only clears the local login flag and refreshes the view; no request is
            // sent, unlike the confirm button in logout.
            bt1.setOnClickListener(view -> {
                popupWindow.dismiss();
                kbSPUtilNew.putBoolean("userIsLogin", false);
                ToastUtils.show("已退出登录");
                mRootView.init();
            });

            bt2.setOnClickListener(view -> popupWindow.dismiss());
        } else {
            ToastUtils.show("请先登录");
        }
    }

    public void init() {
        kbSPUtilNew = new PreferenceHelper(mRootView.getActivity(), "");

    }


    /**
     * 注销
     */

    public void logout() {
        boolean isLogin = kbSPUtilNew.getBoolean("userIsLogin", false);
        if (isLogin) {
            View popupView = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.set_logoutpop);
            Button bt1 = popupView.findViewById(R.id.set_logout_yes);
            Button bt2 = popupView.findViewById(R.id.set_logout_no);
            popupWindow = MyCustomPopupWindow.builder()
                    .contentView(popupView)
                    .customListener(contentView -> {

                    })
                    .dismissListener(() -> {
                        WindowManager.LayoutParams lp = mRootView.getActivity().getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        mRootView.getActivity().getWindow().setAttributes(lp);
                    })
                    .activity(mRootView.getActivity())
                    .parentView(mRootView.getActivity().getWindow().getDecorView())// 设置父布局
                    .gravity(Gravity.CENTER)
                    .animationStyle(R.style.popwinAnim)
                    .isFocus(true)
                    .isWrapHeight(true)
                    .isWrapWidth(true)
                    .build();
            WindowManager.LayoutParams lp = mRootView.getActivity().getWindow().getAttributes();
            lp.alpha = 0.5f;
            mRootView.getActivity().getWindow().setAttributes(lp);
            popupWindow.show2(1f, 0);
            // The no-argument Handler binds to the calling thread's Looper, so logOff is posted
            // back to the thread that opened the popup, here 500 ms after the dismiss.
            Handler handler = new Handler();
            bt1.setOnClickListener(view -> {
                popupWindow.dismiss();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        logOff();
                    }
                }, 500);
            });

            bt2.setOnClickListener(view -> popupWindow.dismiss());

        } else {
            ToastUtils.show("请先登录");

        }

    }

    @Override
    public void onDestroy() {
        // References are dropped after the base class has done its own cleanup; kbSPUtilNew and
        // popupWindow are left as they are.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    //分享链接

    public void share2() {

        // Shares a fixed plain-text link through the system share sheet built by Share2.
        Share2.Builder builder = new Share2.Builder(mRootView.getActivity());
        builder.setContentType("text/plain");//分享类型
        builder.setTextContent("http://www.app-home.example/");//分享内容
        builder.setTitle("分享");//分享标题
        builder.build().shareBySystem();

    }

    public void toAppMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.velvovan.beidoulocatecamera"));
        ArmsUtils.startActivity(intent);
    }


}
