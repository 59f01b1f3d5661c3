/*
 * Wires the camera screen to MainPresenter. setupActivityComponent builds the Dagger component
 * that injects the presenter. initData ties the CameraView to this activity's lifecycle, hooks up
 * the zoom bar and loads the thumbnail. Taps either change the camera directly or call into the
 * presenter, which reaches back through getCamera, getSysMark, getSubView and getActivity. The
 * screen state lives in a few fields: photo or video mode, whether a recording is running, cyclic
 * indexes into the flash, ratio and delay tables, and the self-timer countdown shared with the
 * tick runnable. Preferences written by other screens are read in onResume and init.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.filter.camera.Filters;
import com.velvovan.beidoulocatecamera.app.utils.PermissionsUtils;
import com.velvovan.beidoulocatecamera.di.component.DaggerMainComponent;
import com.velvovan.beidoulocatecamera.di.module.MainModule;
import com.velvovan.beidoulocatecamera.mvp.contract.MainContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.presenter.MainPresenter;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.photo.PhotoPreviewActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.ARouterHolder;
import com.velvovan.beidoulocatecamera.mvp.ui.widget.SubViewDraggedViewGroup;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

/**
 * The camera screen: photo or video through the presenter, the last photo as thumbnail (it opens
 * the photo preview), flash, facing, zoom, the settings panel (aspect, grid, self-timer, shutter
 * sound) and the entries to watermarks, places, filters, the work report, settings and the user
 * page.
 */
@Route(path = "/ui/activity/MainActivity")
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.main_con_set)
    ConstraintLayout mainConSet;
    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.main_flash)
    ImageView flashImg;
    @BindView(R.id.set_size)
    ImageView sizeImg;
    @BindView(R.id.set_line)
    ImageView gridImg;
    @BindView(R.id.grid_txt)
    TextView gridTxt;
    @BindView(R.id.set_delay)
    ImageView delayImg;
    @BindView(R.id.set_voice)
    ImageView setVoice;
    @BindView(R.id.voice_txt)
    TextView voiceTxt;
    @BindView(R.id.m_photo)
    TextView mPhoto;
    @BindView(R.id.m_video)
    TextView mVideo;
    @BindView(R.id.animateIv)
    ImageView animateIv;
    @BindView(R.id.main_photograph)
    ImageView mainPhotograph;
    @BindView(R.id.main_icon)
    RoundedImageView mainIcon;
    @BindView(R.id.cameraTimeTv)
    TextView cameraTimeTv;
    @BindView(R.id.video_count)
    Chronometer videoCount;
    @BindView(R.id.seek_bar_zoom)
    VerticalRangeSeekBar seekBarZoom;
    @BindView(R.id.sys_mark)
    ImageView sysMark;
    @BindView(R.id.subview)
    SubViewDraggedViewGroup subview;

    /**
     * Cycled by main_flash. The same index is used as the flash icon's image level, so reordering
     * this array changes which level shows for each mode.
     */
    private static final Flash[] FLASHES = {Flash.OFF, Flash.ON, Flash.AUTO};
    /**
     * ConstraintLayout dimensionRatio strings for the preview. ratioIndex starts at 0, but the
     * first tap moves it to 1, so taps apply 9:16, 1:1, 3:4 and then 9:16 again.
     */
    private static final String[] RATIOS = {"3:4", "9:16", "1:1"};
    /**
     * Self-timer lengths in seconds, where 0 shoots at once; delayIndex starts at 0, so the timer
     * is off until set_delay is tapped.
     */
    private static final int[] DELAYS = {0, 3, 10};
    /**
     * Bound to the main looper so that the delayed countdown ticks run on the UI thread, which is
     * the thread that updates cameraTimeTv.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PreferenceHelper kbSPUtilNew;
    private boolean videoMode;
    private boolean recording;
    /**
     * The last mirror value handed to the camera. It starts false, so a stored false on the first
     * resume leaves the camera's filter untouched.
     */
    private boolean mirrorApplied;
    private int flashIndex;
    private int ratioIndex;
    private int delayIndex;
    /**
     * Seconds still to show; it is set from DELAYS on each shutter tap and counted down by tick.
     */
    private int countdown;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        kbSPUtilNew = new PreferenceHelper(this, "");
        camera.setLifecycleOwner(this);
        // The sound icon starts in step with the camera's own sound setting rather than with a
        // stored value.
        setVoice.setImageLevel(camera.getPlaySounds() ? 1 : 0);
        // Bar values are divided by 100, so a value of 50 gives zoom 0.5; a bar running from 0 to
        // 100 covers CameraView's whole 0 to 1 zoom range.
        seekBarZoom.setOnRangeChangedListener((view, leftValue, rightValue, isFromUser) ->
                camera.setZoom(leftValue / 100f));
        init();
        // Presenter setup runs after the thumbnail has been loaded from preferences.
        if (mPresenter != null) {
            mPresenter.init();
        }
    }

    /**
     * Applies "camera_mirror" (written by the camera settings) each time the screen shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean mirror = kbSPUtilNew.getBoolean("camera_mirror", false);
        // Comparing with the value already applied means a new filter instance is created only
        // when the setting has changed, not on every resume.
        if (mirror != mirrorApplied) {
            mirrorApplied = mirror;
            camera.setFilter(mirror ? Filters.MIRROR.newInstance() : Filters.NONE.newInstance());
        }
    }

    @OnClick({R.id.main_flash, R.id.main_photograph, R.id.main_icon, R.id.main_mine, R.id.main_set,
            R.id.main_reverse, R.id.main_mark, R.id.main_filter, R.id.main_locate, R.id.main_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_flash:
                // Cycles OFF, ON, AUTO: from index 2, (2+1) % 3 gives 0, which is OFF again.
                flashIndex = (flashIndex + 1) % FLASHES.length;
                camera.setFlash(FLASHES[flashIndex]);
                flashImg.setImageLevel(flashIndex);
                break;
            case R.id.main_photograph:
                if (videoMode) {
                    video();
                } else if (cameraTimeTv.getVisibility() != View.VISIBLE) {
                    // With delayIndex 1 the countdown is 3: tick shows 3, 2 and 1 one second
                    // apart, then shoots on its fourth run.
                    countdown = DELAYS[delayIndex];
                    tick.run();
                }
                break;
            case R.id.main_icon:
                startActivity(new Intent(this, PhotoPreviewActivity.class));
                break;
            case R.id.main_mine:
                ARouterHolder.toActivity("/ui/activity/user/MineActivity");
                break;
            case R.id.main_set:
                // Toggles the settings panel; GONE rather than INVISIBLE also frees its space in
                // the layout.
                mainConSet.setVisibility(mainConSet.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.main_reverse:
                camera.toggleFacing();
                break;
            case R.id.main_mark:
                mPresenter.cameraMark();
                break;
            case R.id.main_filter:
                mPresenter.cameraFilter();
                break;
            case R.id.main_locate:
            // Both location controls open the same place picker.
            case R.id.main_position:
                mPresenter.mapPoi();
                break;
            default:
        }
    }

    /**
     * Self-timer: counts the seconds down in cameraTimeTv, then takes the photo.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (countdown == 0) {
                cameraTimeTv.setVisibility(View.GONE);
                // The photo path passes 1 here, while video() passes 0.
                mPresenter.shoot(1);
                return;
            }
            cameraTimeTv.setVisibility(View.VISIBLE);
            // The value is shown first and decremented afterwards, so the text reads 3, 2, 1, and
            // the run after 1 sees 0 and takes the photo.
            cameraTimeTv.setText(String.valueOf(countdown--));
            // The runnable re-posts itself until countdown reaches 0.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * First tap starts a video snapshot (with the microphone), the second stops it.
     */
    private void video() {
        if (recording) {
            camera.stopVideo();
            videoCount.stop();
            videoCount.setVisibility(View.GONE);
        } else if (!PermissionsUtils.hasRecordPre(this)) {
            PermissionsUtils.getRecordPre(this);
            return;
        } else {
            mPresenter.shoot(0);
            // The base is set to now so that the chronometer counts from zero for each clip.
            videoCount.setBase(SystemClock.elapsedRealtime());
            videoCount.setVisibility(View.VISIBLE);
            videoCount.start();
        }
        // Reached only after a stop or a successful start; the shutter icon level follows it, with
        // 1 meaning recording.
        recording = !recording;
        mainPhotograph.setImageLevel(recording ? 1 : 0);
    }

    @OnClick({R.id.m_photo, R.id.m_video, R.id.m_puzzle})
    public void onModeViewClicked(View view) {
        // Mode taps are ignored while recording, so videoMode cannot change under a running video.
        if (recording) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_photo:
            case R.id.m_video:
                // One branch serves both tabs: the tapped id sets the mode, and the two text
                // colours swap to match.
                videoMode = view.getId() == R.id.m_video;
                mPhoto.setTextColor(getColor(videoMode ? R.color.main_text : R.color.main_tab_on));
                mVideo.setTextColor(getColor(videoMode ? R.color.main_tab_on : R.color.main_text));
                break;
            case R.id.m_puzzle:
                mPresenter.toWorkReport();
                break;
            default:
        }
    }

    @OnClick({R.id.set_size, R.id.set_line, R.id.set_delay, R.id.set_voice, R.id.set_camera})
    public void onSetViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_size:
                ratioIndex = (ratioIndex + 1) % RATIOS.length;
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) camera.getLayoutParams();
                params.dimensionRatio = RATIOS[ratioIndex];
                // A changed dimensionRatio takes effect only once the params are set back on the
                // view.
                camera.setLayoutParams(params);
                sizeImg.setImageLevel(ratioIndex);
                break;
            case R.id.set_line:
                // grid is the new state: it is true when the grid was off before the tap.
                boolean grid = camera.getGrid() == Grid.OFF;
                camera.setGrid(grid ? Grid.DRAW_3X3 : Grid.OFF);
                gridTxt.setText(grid ? R.string.grid_on : R.string.grid_off);
                gridImg.setImageLevel(grid ? 1 : 0);
                break;
            case R.id.set_delay:
                delayIndex = (delayIndex + 1) % DELAYS.length;
                delayImg.setImageLevel(delayIndex);
                break;
            case R.id.set_voice:
                // The sound setting is inverted, then the camera, the label and the icon are
                // updated to the same value.
                boolean sound = !camera.getPlaySounds();
                camera.setPlaySounds(sound);
                voiceTxt.setText(sound ? R.string.voice_on : R.string.voice_off);
                setVoice.setImageLevel(sound ? 1 : 0);
                break;
            case R.id.set_camera:
                ARouterHolder.toActivity("/ui/activity/camera/CameraSetActivity");
                break;
            default:
        }
    }

    /**
     * The watermark editor answers 1030 with the edited template under the "" key: it replaces
     * the listed one and is shown again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1020 with result 1030 carries a template; other results, or a screen
        // without a presenter, are ignored.
        if (requestCode == 1020 && resultCode == 1030 && data != null && mPresenter != null) {
            BaseWorkWmTemplate template = (BaseWorkWmTemplate) data.getSerializableExtra("");
            // The stored copy is updated before the template is selected again.
            mPresenter.updateTemplateData(template);
            mPresenter.selectWmTemplate(template, false);
        }
    }

    @Override
    public CameraView getCamera() {
        return camera;
    }

    @Override
    public ImageView getSysMark() {
        return sysMark;
    }

    @Override
    public SubViewDraggedViewGroup getSubView() {
        return subview;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showWorkWmView(View child) {
        // Keeps a single child: the earlier watermark view is removed before the new one is added.
        subview.removeAllViews();
        subview.addView(child);
    }

    /**
     * Shows the last photo ("camera_icon") as the thumbnail.
     */
    @Override
    public void init() {
        String path = kbSPUtilNew.getString("camera_icon", "");
        // With no stored path the thumbnail keeps whatever the layout gives it.
        if (!path.isEmpty()) {
            Glide.with(this).load(path).into(mainIcon);
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before any snackbar is shown.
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
        // Closes only this screen.
        finish();
    }
}
