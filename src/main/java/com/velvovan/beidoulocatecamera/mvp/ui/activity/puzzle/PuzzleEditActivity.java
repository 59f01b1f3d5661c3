/*
 * Hosts an editable puzzle canvas. The presenter builds the image views and their layout params,
 * and imagesShow places them in editPuzzleRl in list order. initData sets up the toolbar, then
 * calls the presenter's initView, setPathList and addPuzzleImg in that order. changeImageLocate
 * finds the children under a drop point and reports their index with the dragged image's index to
 * the presenter. The done button passes the whole canvas to saveImg.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.di.component.DaggerPuzzleEditComponent;
import com.velvovan.beidoulocatecamera.di.module.PuzzleEditModule;
import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleEditContract;
import com.velvovan.beidoulocatecamera.mvp.presenter.PuzzleEditPresenter;

import java.util.List;

@Route(path = "/ui/activity/puzzle/PuzzleEditActivity")
public class PuzzleEditActivity extends BaseActivity<PuzzleEditPresenter> implements PuzzleEditContract.View {
    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbarRightTv)
    TextView toolbarRightTv;
    @BindView(R.id.editPuzzleRl)
    RelativeLayout editPuzzleRl;
    @BindView(R.id.maskView)
    View maskView;
    @BindView(R.id.placeholderLl)
    LinearLayout placeholderLl;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    @Override
    public void closeBottom() {

    }

    @Override
    public void openBottom() {

    }

    @Override
    public RecyclerView getPuzzleBottomRv() {
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setGestureListener() {
    }
    
    @Override
    public RelativeLayout getEditPuzzleRl() {
        return editPuzzleRl;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * imageList and layoutParams are paired by index, so layoutParams needs at least as many
     * entries as imageList. Old children are removed first so repeated calls do not stack views.
     */
    @Override
    public void imagesShow(List<View> imageList, List<RelativeLayout.LayoutParams> layoutParams) {
        editPuzzleRl.removeAllViews();
        for (int i = 0; i < imageList.size(); i++) {
            editPuzzleRl.addView(imageList.get(i), layoutParams.get(i));
        }
    }
    
    /**
     * Takes the dragged image's index among the canvas children. updateImageData then gets that
     * index paired with the index of every tested child whose bounds the presenter reports as
     * containing (currentX, currentY). For example, dropping child 2 onto child 0 calls
     * updateImageData(2, 0).
     */
    @Override
    public void changeImageLocate(int currentX, int currentY, View selectImage, View touchImage) {
        int selectPosition = mPresenter.getIndexInparent(editPuzzleRl, selectImage);
        for (int i = 0; i < editPuzzleRl.getChildCount() - 1; i++) {
            View loopTouchImage = editPuzzleRl.getChildAt(i);
            boolean isTouchPointInView = mPresenter.isTouchPointInView(loopTouchImage, currentX, currentY);
            if (isTouchPointInView) {
                mPresenter.updateImageData(selectPosition, i);
            }
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_puzzle_edit;
    }

    /**
     * mPresenter is used here without a null check, so injection must already have filled it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitleTv.setText("主题拼图");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("完成");
        setGestureListener();
        // The three presenter calls run in this order, with addPuzzleImg last.
        mPresenter.initView();
        mPresenter.setPathList();
        mPresenter.addPuzzleImg();
    }

    @OnClick({R.id.toolbarBackIv, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.toolbarRightTv:
                // saveImg receives the canvas layout itself rather than a list of images.
                mPresenter.saveImg(editPuzzleRl);
                break;
        }
    }
    

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message fails the precondition check before any snackbar is shown.
     */
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * A null intent fails the precondition check; starting goes through ArmsUtils rather than this
     * activity.
     */
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter,
        // which initData and the click handler then use directly.
        DaggerPuzzleEditComponent.builder()
                .appComponent(appComponent)
                .puzzleEditModule(new PuzzleEditModule(this))
                .build()
                .inject(this);
    }
}
