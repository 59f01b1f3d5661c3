/*
 * Lets the user dress up a stored photo. initData finds the GPUImage view, sticker view, watermark
 * list and save icon, starts the location helper and asks the presenter to set everything up, then
 * sends the four controls to presenter calls. The presenter reaches the views back through the
 * getters. The watermark path flows one way: the edit screen's result is stored in the presenter,
 * and addWater decodes the path the presenter holds into a single sticker. Filtering, the place
 * and saving are handled by presenter calls; this class only shows what they produce.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.utils.MapUtil;
import com.velvovan.beidoulocatecamera.di.component.DaggerPhotoMarkComponent;
import com.velvovan.beidoulocatecamera.di.module.PhotoMarkModule;
import com.velvovan.beidoulocatecamera.mvp.contract.PhotoMarkContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.resp.WaterMaskResp;
import com.velvovan.beidoulocatecamera.mvp.presenter.PhotoMarkPresenter;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * 照片水印: the photo ("photoPath") under GPUImage filters, with a watermark sticker from the
 * server list, the place and save; WaterMaskEditActivity answers request 100.
 */
public class PhotoMarkActivity extends BaseActivity<PhotoMarkPresenter> implements PhotoMarkContract.View {
    private GPUImageView gpuImageView;
    private StickerView stickerView;
    private RecyclerView waterRv;
    private ImageView saveIv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhotoMarkComponent
                .builder()
                .appComponent(appComponent)
                .photoMarkModule(new PhotoMarkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_photo_mark;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        gpuImageView = findViewById(R.id.mark_gpu);
        stickerView = findViewById(R.id.mark_sticker);
        waterRv = findViewById(R.id.mark_rv);
        saveIv = findViewById(R.id.mark_save_iv);
        // the place list and the place line of the watermarks come from the location started here
        MapUtil.getInstance();
        // Runs after all four views have been found, because the presenter reads them through the
        // getters.
        mPresenter.initView();
        // Each control only forwards to the presenter; this class keeps no state of its own about
        // the choices.
        findViewById(R.id.mark_water).setOnClickListener(v -> mPresenter.selectWaterMask());
        findViewById(R.id.mark_filter).setOnClickListener(v -> mPresenter.selectFilter());
        findViewById(R.id.mark_place).setOnClickListener(v -> mPresenter.mapPoi());
        findViewById(R.id.mark_save).setOnClickListener(v -> mPresenter.savePic());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled results and results without an intent are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            WaterMaskResp.ListBean photoWaterBean = data.getParcelableExtra("photoWaterBean");
            // Both values go to the presenter first; addWater then reads the path back from it.
            mPresenter.setCustomWaterTitleList(data.getParcelableArrayListExtra("customWaterTitleList"));
            mPresenter.setWaterImgLocalPath(photoWaterBean.getLocalWaterPath());
            addWater();
        }
    }

    /**
     * Shows the presenter's composed watermark as the one sticker (the last one stays when none
     * could be composed).
     */
    @Override
    public void addWater() {
        // decodeFile returns null when the file is missing or cannot be decoded, which skips the
        // swap below.
        Bitmap bitmap = BitmapFactory.decodeFile(mPresenter.getWaterImgLocalPath());
        if (bitmap != null) {
            // Clearing before adding keeps at most one watermark sticker on the photo.
            stickerView.removeAllStickers();
            stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
        }
    }

    @Override
    public GPUImageView getGPUImageView() {
        return gpuImageView;
    }

    @Override
    public RecyclerView getWaterRv() {
        return waterRv;
    }

    @Override
    public StickerView getStickerView() {
        return stickerView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public ImageView getSaveIv() {
        return saveIv;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Started from this activity, so the next screen opens in this activity's task.
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
