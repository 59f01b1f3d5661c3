/*
 * Binds two switches to boolean preferences. initData first reads the stored values into the
 * switches and then attaches listeners that write every change straight back. There is no save
 * step: MainActivity picks up the mirror value the next time its onResume runs.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.camera;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.di.component.DaggerCameraSetComponent;
import com.velvovan.beidoulocatecamera.di.module.CameraSetModule;
import com.velvovan.beidoulocatecamera.mvp.contract.CameraSetContract;
import com.velvovan.beidoulocatecamera.mvp.presenter.CameraSetPresenter;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

/**
 * Camera settings: the switches write "camera_mirror" (mirrored preview and shots, off by default)
 * and "camera_sysmark" (system mark on shots, on by default), which the main screen reads.
 */
@Route(path = "/ui/activity/camera/CameraSetActivity")
public class CameraSetActivity extends BaseActivity<CameraSetPresenter> implements CameraSetContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCameraSetComponent.builder()
                .appComponent(appComponent)
                .cameraSetModule(new CameraSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_camera_set;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This local helper is captured by both listeners, so it lives as long as they do.
        PreferenceHelper kbSPUtilNew = new PreferenceHelper(this, "");
        Switch mirror = findViewById(R.id.set_mirror);
        Switch sysmark = findViewById(R.id.set_sysmark);
        // The checked states are set before the listeners exist, so loading the stored values
        // writes nothing back.
        mirror.setChecked(kbSPUtilNew.getBoolean("camera_mirror", false));
        sysmark.setChecked(kbSPUtilNew.getBoolean("camera_sysmark", true));
        // Each toggle is written at once, so leaving the screen by any route keeps the change.
        mirror.setOnCheckedChangeListener((v, checked) -> kbSPUtilNew.putBoolean("camera_mirror", checked));
        sysmark.setOnCheckedChangeListener((v, checked) -> kbSPUtilNew.putBoolean("camera_sysmark", checked));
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
        // Nothing is left to save here, because every change has already been written.
        finish();
    }
}
