/*
 * Hands the watermark template from its intent to MarkEditPresenter and exposes the RecyclerView
 * and the activity, so that the presenter can build and show the edit list. The back control only
 * calls killMyself. The save control leaves everything, including the result, to the presenter's
 * updateTemplate.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.mark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.di.component.DaggerMarkEditComponent;
import com.velvovan.beidoulocatecamera.di.module.MarkEditModule;
import com.velvovan.beidoulocatecamera.mvp.contract.MarkEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.presenter.MarkEditPresenter;

/**
 * Edits the lines of a watermark template (the extra that MainPresenter.toEditWorkWmActivity
 * puts); saving returns the template with result 1030.
 */
public class MarkEditActivity extends BaseActivity<MarkEditPresenter> implements MarkEditContract.View {

    private RecyclerView markEditRecy;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMarkEditComponent
                .builder()
                .appComponent(appComponent)
                .markEditModule(new MarkEditModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mark_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list view is found before the presenter is initialised, so getRecy already returns
        // it when init runs.
        markEditRecy = findViewById(R.id.mark_edit_recy);
        findViewById(R.id.mark_edit_back).setOnClickListener(v -> killMyself());
        findViewById(R.id.mark_edit_save).setOnClickListener(v -> mPresenter.updateTemplate());
        // The key must match the one the caller puts; if the extra is missing, init receives null.
        mPresenter.init((BaseWorkWmTemplate) getIntent().getSerializableExtra("toWmAssemblyActivity_BaseWorkWmTemplate"));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getRecy() {
        // Returns the view found in initData, or null before initData has run.
        return markEditRecy;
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
        // Closes the editor; from the back control this sets no result here.
        finish();
    }
}
