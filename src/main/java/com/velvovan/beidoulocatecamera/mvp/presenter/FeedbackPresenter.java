/*
 * Sends feedback text through the model and reports the outcome to the user. submit() reads the
 * stored user id, calls mModel.feedBack on an IO thread, and handles the reply on the main thread.
 * A success reply shows a toast and closes the view; any other reply or an error shows a failure
 * toast. onDestroy drops the injected helpers.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.beidoulocatecamera.mvp.contract.FeedbackContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.MsgBean;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the feedback screen: sends the text with the signed-in user's id.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交意见反馈
     */
    public void submit(String text) {
        // Reads the "userId" entry that LoginPresenter writes after a successful login, using a
        // PreferenceHelper built with the same arguments; mRootView must be non-null here.
        String userId = new PreferenceHelper(mRootView.getActivity(), "").getString("userId", "");
        // The last two arguments are fixed literals, so every request carries the same app string
        // and platform tag.
        mModel.feedBack(text, userId, "北斗定位相机", "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MsgBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to mErrorHandler before the failure
                        // toast is shown.
                        super.onError(t);
                        ToastUtils.show("提交失败");
                    }

                    @Override
                    public void onNext(MsgBean msgBean) {
                        // Counts as success when the reply is non-null and either resultState
                        // equals "SUCCESS" or message equals "操作成功"; a null reply, or resultState
                        // "FAIL" with any other message, takes the failure branch.
                        if (msgBean != null && ("SUCCESS".equals(msgBean.getResultState()) || "操作成功".equals(msgBean.getMessage()))) {
                            ToastUtils.show("提交成功");
                            mRootView.killMyself();
                        } else {
                            ToastUtils.show("提交失败");
                        }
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
