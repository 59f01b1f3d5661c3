/*
 * Edits the header of a long image as a vertical list of rows. initData wires the toolbar so that
 * back finishes the screen and the right text, made visible here, triggers the presenter's
 * saveContent. It then gives the list a linear layout manager and hands the ImgHeadInfo from the
 * intent to the presenter. The presenter supplies the rows through setAdapter.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.di.component.DaggerWorkHeadEditComponent;
import com.velvovan.beidoulocatecamera.di.module.WorkHeadEditModule;
import com.velvovan.beidoulocatecamera.mvp.contract.WorkHeadEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.ImgHeadInfo;
import com.velvovan.beidoulocatecamera.mvp.presenter.WorkHeadEditPresenter;

/**
 * The long image's header (title, reporter, date), one row each; saving hands the header back to
 * the long image screen (request 801, result 802).
 */
@Route(path = "/ui/activity/puzzle/WorkHeadEditActivity")
public class WorkHeadEditActivity extends BaseActivity<WorkHeadEditPresenter> implements WorkHeadEditContract.View {
    /**
     * Assigned in initData; setAdapter relies on it being set first.
     */
    private RecyclerView mHeadRv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkHeadEditComponent.builder()
                .appComponent(appComponent)
                .workHeadEditModule(new WorkHeadEditModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_work_head_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbarTitleTv)).setText("编辑表头");
        findViewById(R.id.toolbarBackIv).setOnClickListener(v -> killMyself());
        TextView rightTv = findViewById(R.id.toolbarRightTv);
        // Revealed here as this screen's save action.
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(v -> mPresenter.saveContent());
        mHeadRv = findViewById(R.id.headRv);
        mHeadRv.setLayoutManager(new LinearLayoutManager(this));
        // getSerializableExtra returns null when the extra is absent, so in that case null reaches
        // the presenter. The cast expects an ImgHeadInfo under this key.
        mPresenter.init((ImgHeadInfo) getIntent().getSerializableExtra("imgHeadInfo"));
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        mHeadRv.setAdapter(adapter);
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

    @Override
    public Activity getActivity() {
        return this;
    }
}
