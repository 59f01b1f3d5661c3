/*
 * Lets the user edit the text lines of a watermark over a preview image and returns the edited
 * watermark to the caller. Setup runs the presenter's initData, during which the contract
 * callbacks setTitle1 to setTitle3 can fill and reveal a field. It then shows the preview and
 * starts the presenter's image download. On done, the three field texts reach the presenter first,
 * then the presenter's addWater composes the watermark, and the result intent carries the
 * presenter's bean and the caller's title list before the screen closes.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.utils.MapUtil;
import com.velvovan.beidoulocatecamera.di.component.DaggerWaterMaskEditActivityComponent;
import com.velvovan.beidoulocatecamera.di.module.WaterMaskEditActivityModule;
import com.velvovan.beidoulocatecamera.mvp.contract.WaterMaskEditContract;
import com.velvovan.beidoulocatecamera.mvp.presenter.WaterMaskEditPresenter;

/**
 * 水印编辑: one field per editable line of the watermark (at most three) over its preview; done
 * composes the watermark with the texts (and the nearest place where it has a place line) and
 * hands it back for request 100.
 */
public class WaterMaskEditActivity extends BaseActivity<WaterMaskEditPresenter> implements WaterMaskEditContract.View {
    /**
     * Shows the watermark image at the presenter's local path; addWater reloads it from that path.
     */
    private ImageView preview;
    private EditText title1;
    private EditText title2;
    private EditText title3;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWaterMaskEditActivityComponent
                .builder()
                .appComponent(appComponent)
                .waterMaskEditActivityModule(new WaterMaskEditActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_water_mask_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The fields are bound before the presenter's initData because any setTitle callback made
        // during it writes straight into them.
        preview = findViewById(R.id.edit_preview);
        title1 = findViewById(R.id.edit_title1);
        title2 = findViewById(R.id.edit_title2);
        title3 = findViewById(R.id.edit_title3);
        mPresenter.initData();
        // Shows the preview once before the download starts, from whatever local path the
        // presenter holds at this point.
        addWater();
        mPresenter.downloadImage();
        findViewById(R.id.edit_done).setOnClickListener(v -> {
            // The texts must reach the presenter before its addWater composes the watermark from
            // them.
            mPresenter.setTitleData(title1.getText().toString(), title2.getText().toString(), title3.getText().toString());
            // A place line is used only when the caller asked for a detailed address and at least
            // one POI is known; for example, the flag true with an empty POI list gives the empty
            // string.
            boolean place = getIntent().getBooleanExtra("isDetailAddress", false) && !MapUtil.getPois().isEmpty();
            mPresenter.addWater(place ? MapUtil.getPois().get(0).getName() : "");
            // the presenter edited the lines in place, in the list this screen's intent holds
            Intent intent = new Intent()
                    .putExtra("photoWaterBean", mPresenter.getPhotoWaterBean())
                    .putParcelableArrayListExtra("customWaterTitleList", getIntent().getParcelableArrayListExtra("customWaterTitleList"));
            // The caller reads photoWaterBean and customWaterTitleList from this intent.
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void addWater() {
        Glide.with(this).load(mPresenter.getWaterImgLocalPath()).into(preview);
    }

    @Override
    public void setTitle1(String title) {
        show(title1, title);
    }

    @Override
    public void setTitle2(String title) {
        show(title2, title);
    }

    @Override
    public void setTitle3(String title) {
        show(title3, title);
    }

    /**
     * Shared by the three setters; in this class a field becomes visible only through here.
     */
    private static void show(EditText field, String title) {
        field.setText(title);
        field.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
