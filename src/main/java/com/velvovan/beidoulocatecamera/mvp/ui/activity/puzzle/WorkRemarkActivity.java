/*
 * Edits the remarks on a long image's pictures as a vertical list. Both the toolbar's right text
 * and a bottom button call the presenter's saveRemark, and the presenter can hide the bottom
 * button through hideBottomSaveBtn. initData reads the picture list from the intent and
 * substitutes an empty list when the extra is missing. It then passes the list to the presenter,
 * which provides the rows through setAdapter.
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
import com.velvovan.beidoulocatecamera.di.component.DaggerWorkRemarkComponent;
import com.velvovan.beidoulocatecamera.di.module.WorkRemarkModule;
import com.velvovan.beidoulocatecamera.mvp.contract.WorkRemarkContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.ImageData;
import com.velvovan.beidoulocatecamera.mvp.presenter.WorkRemarkPresenter;

import java.util.ArrayList;

/**
 * Remarks of the long image's pictures, one row each, where they can also be moved, removed and
 * added; saving hands the list back to the long image screen (request 501, result 502).
 */
@Route(path = "/ui/activity/puzzle/WorkRemarkActivity")
public class WorkRemarkActivity extends BaseActivity<WorkRemarkPresenter> implements WorkRemarkContract.View {
    private RecyclerView mRemarkRv;
    /**
     * The second save entry point, kept as a field so hideBottomSaveBtn can reach it.
     */
    private View mBottomSaveBtn;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkRemarkComponent.builder()
                .appComponent(appComponent)
                .workRemarkModule(new WorkRemarkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_work_remark;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbarTitleTv)).setText("照片备注");
        findViewById(R.id.toolbarBackIv).setOnClickListener(v -> killMyself());
        TextView rightTv = findViewById(R.id.toolbarRightTv);
        rightTv.setVisibility(View.VISIBLE);
        // Same action as the bottom button, so either one saves.
        rightTv.setOnClickListener(v -> mPresenter.saveRemark());
        mBottomSaveBtn = findViewById(R.id.tv_save_btn);
        mBottomSaveBtn.setOnClickListener(v -> mPresenter.saveRemark());
        mRemarkRv = findViewById(R.id.remarkRv);
        mRemarkRv.setLayoutManager(new LinearLayoutManager(this));
        // A parcelable list under this key; it is null when the caller sent none.
        ArrayList<ImageData> list = getIntent().getParcelableArrayListExtra("toPicMosaicRemark_carry_imgDataList");
        // A missing extra becomes an empty list, so the presenter's init receives a list object
        // here in both cases.
        mPresenter.init(list == null ? new ArrayList<>() : list);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        mRemarkRv.setAdapter(adapter);
    }

    @Override
    public void hideBottomSaveBtn() {
        // GONE rather than INVISIBLE, so the button also gives up its layout space.
        mBottomSaveBtn.setVisibility(View.GONE);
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
