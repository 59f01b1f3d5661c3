/*
 * Binds MainActivity's layout views to its fields and routes their clicks to three handler
 * methods, using ButterKnife's Unbinder contract. The constructor looks up each required view in
 * the source tree and casts it where a typed activity field receives it. It then installs a
 * debouncing click listener that forwards the clicked view to onViewClicked, onSetViewClicked or
 * onModeViewClicked. Every view that gets a listener is also kept in a private field of this
 * binding, so unbind can detach the listeners later. unbind may run only once, and afterwards the
 * activity's bound fields are null.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraView;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.mvp.ui.widget.SubViewDraggedViewGroup;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is also how a second unbind call is
   * detected.
   */
  private MainActivity target;

  /**
   * Each of these View fields keeps one clicked view so unbind can remove its listener. Some, such
   * as mainMineView, have no matching field on the activity and are reachable only here.
   */
  private View mainFlashView;

  private View setSizeView;

  private View setLineView;

  private View setDelayView;

  private View setVoiceView;

  private View mPhotoView;

  private View mVideoView;

  private View mainPhotographView;

  private View mainIconView;

  private View mainMineView;

  private View mainSetView;

  private View mainReverseView;

  private View mainMarkView;

  private View mainFilterView;

  private View mainLocateView;

  private View mainPositionView;

  private View setCameraView;

  private View mPuzzleView;

  /**
   * Uses the activity's window decor view as the root to search, so the activity's content view
   * must already be set when this runs; otherwise the required lookups below fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup of an id missing from source, or a view of the wrong class, makes Utils throw
   * IllegalStateException. The layout must therefore contain every id listed here with matching
   * view types, and the quoted strings only describe the field or method in that error message.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so each one is copied into its
    // own View field before the next lookup overwrites it.
    View view;
    target.mainConSet = Utils.findRequiredViewAsType(source, R.id.main_con_set, "field 'mainConSet'", ConstraintLayout.class);
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
    // Looked up untyped first because the same view is both cast into flashImg and given a
    // listener; the same pattern repeats for every view that has both a field and a handler.
    view = Utils.findRequiredView(source, R.id.main_flash, "field 'flashImg' and method 'onViewClicked'");
    target.flashImg = Utils.castView(view, R.id.main_flash, "field 'flashImg'", ImageView.class);
    mainFlashView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. That gate is shared by all such listeners, so two quick taps
    // on different buttons here give one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final parameter captured by this listener, so the view keeps a reference
        // to the activity until unbind clears the listener.
        target.onViewClicked(v);
      }
    });
    // sizeImg, gridImg, delayImg and setVoice all share onSetViewClicked, which receives the
    // clicked view and so has to tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.set_size, "field 'sizeImg' and method 'onSetViewClicked'");
    target.sizeImg = Utils.castView(view, R.id.set_size, "field 'sizeImg'", ImageView.class);
    setSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_line, "field 'gridImg' and method 'onSetViewClicked'");
    target.gridImg = Utils.castView(view, R.id.set_line, "field 'gridImg'", ImageView.class);
    setLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetViewClicked(v);
      }
    });
    // gridTxt, like voiceTxt below, is bound without a listener, so no View field is kept for it
    // in this binding.
    target.gridTxt = Utils.findRequiredViewAsType(source, R.id.grid_txt, "field 'gridTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_delay, "field 'delayImg' and method 'onSetViewClicked'");
    target.delayImg = Utils.castView(view, R.id.set_delay, "field 'delayImg'", ImageView.class);
    setDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_voice, "field 'setVoice' and method 'onSetViewClicked'");
    target.setVoice = Utils.castView(view, R.id.set_voice, "field 'setVoice'", ImageView.class);
    setVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetViewClicked(v);
      }
    });
    target.voiceTxt = Utils.findRequiredViewAsType(source, R.id.voice_txt, "field 'voiceTxt'", TextView.class);
    // The mode buttons share onModeViewClicked; m_puzzle further down is routed to it as well.
    view = Utils.findRequiredView(source, R.id.m_photo, "field 'mPhoto' and method 'onModeViewClicked'");
    target.mPhoto = Utils.castView(view, R.id.m_photo, "field 'mPhoto'", TextView.class);
    mPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_video, "field 'mVideo' and method 'onModeViewClicked'");
    target.mVideo = Utils.castView(view, R.id.m_video, "field 'mVideo'", TextView.class);
    mVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeViewClicked(v);
      }
    });
    // Views bound only as typed fields, such as animateIv and the block from cameraTimeTv to
    // subview, get no listener and need only their activity field cleared in unbind.
    target.animateIv = Utils.findRequiredViewAsType(source, R.id.animateIv, "field 'animateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_photograph, "field 'mainPhotograph' and method 'onViewClicked'");
    target.mainPhotograph = Utils.castView(view, R.id.main_photograph, "field 'mainPhotograph'", ImageView.class);
    mainPhotographView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_icon, "field 'mainIcon' and method 'onViewClicked'");
    target.mainIcon = Utils.castView(view, R.id.main_icon, "field 'mainIcon'", RoundedImageView.class);
    mainIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cameraTimeTv = Utils.findRequiredViewAsType(source, R.id.cameraTimeTv, "field 'cameraTimeTv'", TextView.class);
    target.videoCount = Utils.findRequiredViewAsType(source, R.id.video_count, "field 'videoCount'", Chronometer.class);
    target.seekBarZoom = Utils.findRequiredViewAsType(source, R.id.seek_bar_zoom, "field 'seekBarZoom'", VerticalRangeSeekBar.class);
    target.sysMark = Utils.findRequiredViewAsType(source, R.id.sys_mark, "field 'sysMark'", ImageView.class);
    target.subview = Utils.findRequiredViewAsType(source, R.id.subview, "field 'subview'", SubViewDraggedViewGroup.class);
    // From here on the views get a listener but no field on the activity, so the handler sees them
    // only through its View argument.
    view = Utils.findRequiredView(source, R.id.main_mine, "method 'onViewClicked'");
    mainMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_set, "method 'onViewClicked'");
    mainSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_reverse, "method 'onViewClicked'");
    mainReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mark, "method 'onViewClicked'");
    mainMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_filter, "method 'onViewClicked'");
    mainFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_locate, "method 'onViewClicked'");
    mainLocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_position, "method 'onViewClicked'");
    mainPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // set_camera joins the set_* buttons above on onSetViewClicked without being stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.set_camera, "method 'onSetViewClicked'");
    setCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_puzzle, "method 'onModeViewClicked'");
    mPuzzleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the null check and all the resets below
    // act on the same activity.
    MainActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field assigned in the constructor, so any MainActivity code that reads
    // these fields after unbind gets null.
    target.mainConSet = null;
    target.camera = null;
    target.flashImg = null;
    target.sizeImg = null;
    target.gridImg = null;
    target.gridTxt = null;
    target.delayImg = null;
    target.setVoice = null;
    target.voiceTxt = null;
    target.mPhoto = null;
    target.mVideo = null;
    target.animateIv = null;
    target.mainPhotograph = null;
    target.mainIcon = null;
    target.cameraTimeTv = null;
    target.videoCount = null;
    target.seekBarZoom = null;
    target.sysMark = null;
    target.subview = null;

    // Removing each listener drops the anonymous listener and with it its hold on the activity.
    // The View fields are then nulled so this binding holds no views either.
    mainFlashView.setOnClickListener(null);
    mainFlashView = null;
    setSizeView.setOnClickListener(null);
    setSizeView = null;
    setLineView.setOnClickListener(null);
    setLineView = null;
    setDelayView.setOnClickListener(null);
    setDelayView = null;
    setVoiceView.setOnClickListener(null);
    setVoiceView = null;
    mPhotoView.setOnClickListener(null);
    mPhotoView = null;
    mVideoView.setOnClickListener(null);
    mVideoView = null;
    mainPhotographView.setOnClickListener(null);
    mainPhotographView = null;
    mainIconView.setOnClickListener(null);
    mainIconView = null;
    mainMineView.setOnClickListener(null);
    mainMineView = null;
    mainSetView.setOnClickListener(null);
    mainSetView = null;
    mainReverseView.setOnClickListener(null);
    mainReverseView = null;
    mainMarkView.setOnClickListener(null);
    mainMarkView = null;
    mainFilterView.setOnClickListener(null);
    mainFilterView = null;
    mainLocateView.setOnClickListener(null);
    mainLocateView = null;
    mainPositionView.setOnClickListener(null);
    mainPositionView = null;
    setCameraView.setOnClickListener(null);
    setCameraView = null;
    mPuzzleView.setOnClickListener(null);
    mPuzzleView = null;
  }
}
