/*
 * Decides where the launch screen goes, using two preference flags read once at construction. When
 * the policy flag is stored as accepted, init goes after 2000 ms to the main screen if logged in,
 * or to login if not. Otherwise it opens a two-step agreement popup after 1000 ms. Accepting the
 * agreement goes to main after 1000 ms when the login flag is set, or to login straight away.
 * Declining opens a confirm popup whose buttons either close every tracked activity or return to
 * the first popup. All delayed work runs through one Handler, which onDestroy empties.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.mvp.contract.StartContract;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.ARouterHolder;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.MyCustomPopupWindow;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class StartPresenter extends BasePresenter<StartContract.Model, StartContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * A Handler built without a Looper binds to the constructing thread's Looper and throws if
     * there is none, so the presenter must be built on the main thread for the view work below.
     */
    private Handler handler = new Handler();
    /**
     * Both popups stay null until the delayed runnable in toAgreementPop runs, which is why
     * onDestroy checks them before dismissing.
     */
    private MyCustomPopupWindow agreementPop;
    private MyCustomPopupWindow agreementPop2;
    /**
     * These initializers run once super has assigned mRootView, before the rest of the constructor
     * body; both flags are read once and are not refreshed while the screen lives.
     */
    private PreferenceHelper kbSPUtilNew = new PreferenceHelper(mRootView.getActivity(), "");
    private boolean isPolicy = kbSPUtilNew.getBoolean("userIsPolicy", false);
    private boolean isLogin = kbSPUtilNew.getBoolean("userIsLogin", false);

    public StartPresenter(StartContract.Model model, StartContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Delegates to the app manager to close the activities it tracks; the only caller is the exit
     * button of the confirm popup.
     */
    private void killAll() {
        mAppManager.killAll();
    }

    private void toAgreementPop() {
        // The field handler, so leaving the screen before the popup shows cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //关于协议的弹窗
                View view = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.agreementpop);
                // Both layouts are inflated up front, so switching back and forth between the
                // popups reuses the same views and keeps the checkbox state.
                View view2 = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.agreementpop_again);

                TextView popPri = view.findViewById(R.id.pop_pri);
                TextView popPro = view.findViewById(R.id.pop_pro);
                CheckBox popCb = view.findViewById(R.id.pop_cb);
                Button popYes = view.findViewById(R.id.pop_yes);    // 第一层弹窗，同意
                Button popNo = view.findViewById(R.id.pop_no);    // 第一层弹窗，不同意
                Button popExit = view2.findViewById(R.id.pop_exit);
                Button popSee = view2.findViewById(R.id.pop_see);
                LinearLayout shake = view.findViewById(R.id.pop_shake);

                // On dismiss the window alpha goes back to 1.0, undoing the 0.5 dimming that is
                // applied before the popup shows.
                agreementPop = MyCustomPopupWindow.builder()
                        .contentView(view)
                        .customListener(view1 -> {
                        })
                        .dismissListener(() -> {
                            WindowManager.LayoutParams lp2 = mRootView.getActivity().getWindow().getAttributes();
                            lp2.alpha = 1.0f;
                            mRootView.getActivity().getWindow().setAttributes(lp2);
                        }).activity(mRootView.getActivity())
                        .parentView(mRootView.getActivity().getWindow().getDecorView())
                        .gravity(Gravity.CENTER)
                        .animationStyle(R.style.popwinAnim)
                        .isOutsideTouch(false)
                        .isFocus(false)
                        .isWrapHeight(true)
                        .isWrapWidth(true)
                        .build();

                // This popup uses the same settings and the same opacity restore as the first one;
                // only its content view differs.
                agreementPop2 = MyCustomPopupWindow.builder()
                        .contentView(view2)
                        .customListener(view1 -> {
                        })
                        .dismissListener(() -> {
                            WindowManager.LayoutParams lp2 = mRootView.getActivity().getWindow().getAttributes();
                            lp2.alpha = 1.0f;
                            mRootView.getActivity().getWindow().setAttributes(lp2);
                        }).activity(mRootView.getActivity())
                        .parentView(mRootView.getActivity().getWindow().getDecorView())
                        .gravity(Gravity.CENTER)
                        .animationStyle(R.style.popwinAnim)
                        .isOutsideTouch(false)
                        .isFocus(false)
                        .isWrapHeight(true)
                        .isWrapWidth(true)
                        .build();
                // The window is dimmed to half opacity behind the popup, and lp is kept so the
                // button handlers below can reapply the dimming.
                WindowManager.LayoutParams lp = mRootView.getActivity().getWindow().getAttributes();
                lp.alpha = 0.5f;
                mRootView.getActivity().getWindow().setAttributes(lp);

                agreementPop.show2(1.0f, 0);
                //为第一层的弹窗（同意协议）设置点击事件
                //跳转用户协议、隐私政策
                popPri.setOnClickListener(view1 -> ARouterHolder.toAgreementActivity(0));
                popPro.setOnClickListener(view1 -> ARouterHolder.toAgreementActivity(1));
                //同意
                popYes.setOnClickListener(view1 -> {
                    // If the box is unchecked, the panel shakes for 700 ms instead of closing, so
                    // the user cannot move on without ticking it.
                    if (popCb.isChecked()) {
                        agreementPop.dismiss();
                        // isLogin holds the value read at construction, not a fresh preference
                        // read.
                        if (isLogin)
                            toMainActivity(1000);
                        else
                            ARouterHolder.toLoginActivity();
                    } else {
                        YoYo.with(Techniques.Shake).duration(700).playOn(shake);
                    }
                });
                //不同意并进入二次确认弹窗
                popNo.setOnClickListener(view1 -> {
                    // Dismissing fires the dismiss listener, which resets alpha to 1.0, so the
                    // dimming must be set again before the second popup shows.
                    agreementPop.dismiss();
                    lp.alpha = 0.5f;
                    mRootView.getActivity().getWindow().setAttributes(lp);
                    agreementPop2.show2(1.0f, 0);
                });

                //为第二层的弹窗（二次确认）设置点击事件
                popExit.setOnClickListener(view1 -> {
                    killAll();
                });
                // The dimming is reapplied here for the same reason, because dismissing the second
                // popup also restores full opacity.
                popSee.setOnClickListener(view1 -> {
                    agreementPop2.dismiss();
                    lp.alpha = 0.5f;
                    mRootView.getActivity().getWindow().setAttributes(lp);
                    agreementPop.show2(1.0f, 0);
                });
            }
        }, 1000);
    }

    private void toLoginActivity(int mills) {
        // After the delay it opens login and then asks the view to close itself; removing the
        // handler's callbacks cancels it if that has not happened yet.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ARouterHolder.toLoginActivity();
                mRootView.killMyself();
            }
        }, mills);
    }

    private void toMainActivity(int mills) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ARouterHolder.toMainActivity();
                mRootView.killMyself();
            }
        }, mills);
    }

    /**
     * 如果没有同意隐私，首先弹出对话框，如果同意会进入到登录界面。
     * <p>
     * 如果已经隐私同意登录完成，直接进入 MainActivity
     */
    public void init() {
        // For example, with the policy accepted and the user logged in, the screen goes to main
        // after 2000 ms; with the policy accepted but not logged in, it goes to login after 2000
        // ms.
        if (isPolicy) {
            if (isLogin)
                toMainActivity(2000);
            else
                toLoginActivity(2000);
        } else {
            // free_num is written as 10 on every launch that takes the popup path, overwriting any
            // earlier value.
            kbSPUtilNew.putInt("free_num", 10);
            toAgreementPop();
        }
    }

    @Override
    public void onDestroy() {
        // Pending handler posts are removed and the popups closed before super.onDestroy clears
        // the view that they use, then the framework references are cleared.
        handler.removeCallbacksAndMessages(null);
        if (agreementPop != null) agreementPop.dismiss();
        if (agreementPop2 != null) agreementPop2.dismiss();
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
