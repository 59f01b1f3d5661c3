/*
 * Collects a free-text feedback message and hands it to the presenter. onViewClicked handles two
 * ids: the back button finishes the activity, and the submit button checks the text field. When
 * the field is empty, submit plays a short pulse animation on it. Otherwise submit passes the text
 * to mPresenter.submit, and nothing happens if no presenter has been injected.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.di.component.DaggerFeedbackComponent;
import com.velvovan.beidoulocatecamera.di.module.FeedbackModule;
import com.velvovan.beidoulocatecamera.mvp.contract.FeedbackContract;
import com.velvovan.beidoulocatecamera.mvp.presenter.FeedbackPresenter;

/**
 * Other code opens this screen by this route path, so it must match the string the callers use.
 */
@Route(path = "/ui/activity/user/FeedBackActivity")
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.feedback_problem)
    EditText feedbackProblem;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    /**
     * Nothing to load, and the screen starts with an empty text field.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds feedbackProblem and the click handlers after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module holding this view, then
        // injects the presenter.
        DaggerFeedbackComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing a snackbar.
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
     * Both ids share one handler, and the switch on the clicked id decides the action.
     */
    @OnClick({R.id.feedbacl_back,R.id.feedback_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feedbacl_back:
                killMyself();
                break;
            case R.id.feedback_submit:
                // Only an exactly empty string is rejected, so text made only of spaces is still
                // submitted.
                if("".equals(feedbackProblem.getText().toString())){
                    // A 700 ms pulse on the field is the only feedback for empty input, and no
                    // message is shown.
                    YoYo.with(Techniques.Pulse).duration(700).playOn(feedbackProblem);
                }else {
                    String text = feedbackProblem.getText().toString();
                    // Skips submission silently if injection has not supplied a presenter.
                    if(mPresenter!=null){
                        mPresenter.submit(text);
                    }
                }
                break;
        }
    }
}
