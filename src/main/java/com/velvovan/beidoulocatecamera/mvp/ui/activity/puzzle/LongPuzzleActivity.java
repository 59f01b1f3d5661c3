/*
 * Shows the picked images joined into one tall mosaic and passes user edits to the presenter. The
 * picked media arrive as a parcelable list extra under "workReportPath". getSelectPic reads that
 * list back, and initData hands it to the presenter once. Toolbar, bottom-navigation and
 * header-tap events go to the presenter, to the grid puzzle screen (which gets the same list) or
 * to the header editor. Results from the header editor, the image cropper and a list-replacement
 * screen are passed to the presenter in onActivityResult.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.entity.LocalMedia;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.di.component.DaggerLongPuzzleComponent;
import com.velvovan.beidoulocatecamera.di.module.LongPuzzleModule;
import com.velvovan.beidoulocatecamera.mvp.contract.LongPuzzleContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.HeadDraw;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.ImgHeadInfo;
import com.velvovan.beidoulocatecamera.mvp.presenter.LongPuzzlePresenter;
import com.velvovan.beidoulocatecamera.mvp.ui.widget.ImgMosaicView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/activity/puzzle/LongPuzzleActivity")
public class LongPuzzleActivity extends BaseActivity<LongPuzzlePresenter> 
        implements LongPuzzleContract.View, BottomNavigationView.OnNavigationItemSelectedListener, ImgMosaicView.OnHeadClickListener {
    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbarRightTv)
    TextView toolbarRightTv;
    /**
     * Mosaic widget that draws the images and a header; taps on its header reach onClickHead once
     * initData registers this activity.
     */
    @BindView(R.id.isv_test)
    ImgMosaicView mImgMosaicView;
    @BindView(R.id.nav_view)
    BottomNavigationView mNavigationView;
    /**
     * Stores the list under the key getSelectPic reads. The raw ArrayList cast throws for any
     * other List type, and context only names the package for the Intent.
     */
    public static void actionStart(Context context, List<LocalMedia> list) {
        Intent starter = new Intent(context, LongPuzzleActivity.class);
        starter.putExtra("workReportPath", (ArrayList) list);
        ArmsUtils.startActivity(starter);
    }
    
    /**
     * Returns the mosaic widget to whatever holds this activity through the contract view.
     */
    @Override
    public ImgMosaicView getView() {
        return mImgMosaicView;
    }
    
    /**
     * Never returns null: a missing extra gives a new empty list, so callers pass the result on
     * unchecked. Each call reads the intent again rather than keeping a copy.
     */
    private List<LocalMedia> getSelectPic() {
        ArrayList<LocalMedia> list = getIntent().getParcelableArrayListExtra("workReportPath");
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter; the
        // null checks on mPresenter below guard the case where that did not happen.
        DaggerLongPuzzleComponent.builder()
                .appComponent(appComponent)
                .longPuzzleModule(new LongPuzzleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_long_puzzle;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarTitleTv.setText("图片拼接");
        mImgMosaicView.setHeadClickListener(this);
        // A null tint list keeps each menu icon's own colours instead of tinting them.
        mNavigationView.setItemIconTintList(null);
        mNavigationView.setOnNavigationItemSelectedListener(this);
        // The presenter receives the picked images only here; with no extra it gets an empty list.
        if (mPresenter != null)
            mPresenter.initData(getSelectPic());
    }

    @OnClick({R.id.toolbarBackIv, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.toolbarRightTv:
                if (mPresenter != null)
                    mPresenter.save();
                break;
        }
    }
    

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || mPresenter == null) {
            return;
        }
        // Only the 501/502 request/result pair replaces the presenter's image list with the list
        // returned under this extra and redraws.
        if (requestCode == 501 && resultCode == 502) {
            mPresenter.replaceImgListAndReDraw(data.getParcelableArrayListExtra("returnPicMosaic_Carry_imgDataList"));
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // result of the image cropper
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            // On success the presenter gets the cropped image's Uri, and on the cropper's error
            // code a toast asks the user to retry. Any other result code, such as a cancel, is
            // ignored.
            if (resultCode == RESULT_OK) {
                mPresenter.resultCrop(result.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                ToastUtils.show("裁剪失败，请重试");
            }
        } else if (requestCode == 801 && resultCode == 802) {
            // Request 801 is started by onClickHead and by the double-row nav item; the edited
            // header comes back as a Serializable extra and is dropped if absent.
            ImgHeadInfo imgHeadInfo = (ImgHeadInfo) data.getSerializableExtra("imgHeadInfo");
            if (mPresenter != null && imgHeadInfo != null) {
                mPresenter.editHeadInfoResult(imgHeadInfo);
            }
        }
    }

    /**
     * Opens the header editor only when the mosaic has a header carrying info; otherwise the tap
     * does nothing.
     */
    @Override
    public void onClickHead() {
        HeadDraw headDraw = mImgMosaicView.getHeadDraw();
        if (headDraw != null) {
            ImgHeadInfo data = headDraw.getImgHeadInfo();
            if (data != null) {
                Intent intent = new Intent(this, WorkHeadEditActivity.class);
                intent.putExtra("imgHeadInfo", data);
                startActivityForResult(intent, 801);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's content view.
        ButterKnife.bind(this);
    }

    /**
     * The grid item starts PuzzleActivity with the same picked images, and the single-row item
     * asks the presenter for its layout popup. The double-row item opens the header editor under
     * request 801, exactly as onClickHead does.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        item.setChecked(true);
        switch (item.getItemId()) {
            case R.id.nav_jiugongge_row:
                PuzzleActivity.actionStart(this, getSelectPic());
                break;
            case R.id.nav_single_row:
                if (mPresenter != null)
                    mPresenter.picLayoutPup();
                break;
            case R.id.nav_double_row:
                HeadDraw headDraw = mImgMosaicView.getHeadDraw();
                if (headDraw != null) {
                    ImgHeadInfo data = headDraw.getImgHeadInfo();
                    if (data != null) {
                        Intent intent = new Intent(this, WorkHeadEditActivity.class);
                        intent.putExtra("imgHeadInfo", data);
                        startActivityForResult(intent, 801);
                    }
                }
                break;
        }
        // Returning false tells the BottomNavigationView not to keep the tapped item displayed as
        // selected.
        return false;
    }

}
