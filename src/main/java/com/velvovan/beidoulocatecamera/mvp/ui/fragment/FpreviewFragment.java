/*
 * Shows one photo in a zoomable PhotoView inside a Dagger-wired MVP fragment. A caller passes a
 * Message through setData carrying the photo path, which is kept in a field. When initData runs,
 * the path, if present, is loaded into the view through GlideUtils. The path therefore has to
 * arrive before initData; a later setData only updates the field and does not reload the image.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.utils.GlideUtils;
import com.velvovan.beidoulocatecamera.di.component.DaggerFpreviewComponent;
import com.velvovan.beidoulocatecamera.di.module.FpreviewModule;
import com.velvovan.beidoulocatecamera.mvp.contract.FpreviewContract;
import com.velvovan.beidoulocatecamera.mvp.presenter.FpreviewPresenter;

public class FpreviewFragment extends BaseFragment<FpreviewPresenter> implements FpreviewContract.View {
    @BindView(R.id.preview_img)
    PhotoView previewImg;
    /**
     * Empty by default, so initData loads nothing until setData has supplied a path.
     */
    private String path = "";

    public static FpreviewFragment newInstance() {
        return new FpreviewFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and a module bound to this view,
        // then injects the presenter into this fragment.
        DaggerFpreviewComponent
                .builder()
                .appComponent(appComponent)
                .fpreviewModule(new FpreviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fpreview, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setData can leave null here when the Message bundle has no "photoPath" entry, hence both
        // checks.
        if (path == null || path.equals("")) {
            return;
        }
        GlideUtils.loadImg(getContext(), path,previewImg);
    }

    @Override
    public void setData(@Nullable Object data) {
        if(data instanceof Message) {
            Message message = (Message)data;
            // Only messages whose what equals 1 carry the path; any other data, Message or not, is
            // ignored.
            if (message.what == 1){
                path = message.getData().getString("photoPath");
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
