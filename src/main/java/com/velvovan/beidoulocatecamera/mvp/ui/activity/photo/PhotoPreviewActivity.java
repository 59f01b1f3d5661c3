/*
 * Lists the photo folder once in initData, sorts the files by modification time and keeps their
 * absolute paths in photos. Both the pager adapter and the mark control read that list. Each page
 * builds a new FpreviewFragment and passes it the path inside a Message through setData. The list
 * is not reloaded afterwards, so photos taken later appear only when the screen is opened again.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.photo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderType;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderUtils;
import com.velvovan.beidoulocatecamera.di.component.DaggerPhotoPreviewComponent;
import com.velvovan.beidoulocatecamera.di.module.PhotoPreviewModule;
import com.velvovan.beidoulocatecamera.mvp.contract.PhotoPreviewContract;
import com.velvovan.beidoulocatecamera.mvp.presenter.PhotoPreviewPresenter;
import com.velvovan.beidoulocatecamera.mvp.ui.fragment.FpreviewFragment;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.CustomViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 照片预览: the photos taken, oldest to newest, one FpreviewFragment each, opened at the newest;
 * the mark control opens PhotoMarkActivity with the shown photo's "photoPath".
 */
public class PhotoPreviewActivity extends BaseActivity<PhotoPreviewPresenter> implements PhotoPreviewContract.View {
    /**
     * Filled once in initData and only read after that; the adapter's count and positions index it
     * directly.
     */
    private final List<String> photos = new ArrayList<>();
    private CustomViewPager previewVp;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhotoPreviewComponent
                .builder()
                .appComponent(appComponent)
                .photoPreviewModule(new PhotoPreviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_photo_preview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The File::isFile filter skips subfolders. listFiles returns null when the folder is
        // missing or cannot be read, hence the check below.
        File[] files = new File(FolderUtils.getHolderPath(this, FolderType.Photograph_Dri)).listFiles(File::isFile);
        if (files != null) {
            // Ascending order by lastModified: a file stamped 1000 comes before one stamped 2000,
            // so the newest photo is last.
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
            for (File file : files) {
                photos.add(file.getAbsolutePath());
            }
        }
        previewVp = findViewById(R.id.preview_vp);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed;
        // the pages beside it stay started.
        previewVp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                FpreviewFragment fragment = FpreviewFragment.newInstance();
                // The path travels in the Message's data bundle under "photoPath", with what set
                // to 1.
                Message message = new Message();
                message.what = 1;
                message.getData().putString("photoPath", photos.get(position));
                fragment.setData(message);
                return fragment;
            }

            @Override
            public int getCount() {
                return photos.size();
            }
        });
        // Opens on the newest photo, which is the last index: with 5 photos that is page 4.
        previewVp.setCurrentItem(photos.size() - 1, false);
        findViewById(R.id.preview_mark).setOnClickListener(v -> {
            // With an empty folder there is no photo to pass, so the tap does nothing.
            if (!photos.isEmpty()) {
                launchActivity(new Intent(this, PhotoMarkActivity.class)
                        .putExtra("photoPath", photos.get(previewVp.getCurrentItem())));
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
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
