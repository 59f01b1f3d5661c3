/*
 * ButterKnife binding for the puzzle edit screen. The constructor looks up each required view in
 * the source tree and stores it in the activity's fields. It also attaches debounced click
 * listeners to the back icon and the right toolbar text, and both listeners call onViewClicked
 * with the clicked view. unbind reverses this once: it clears the activity fields, removes the two
 * listeners and drops its own references.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.beidoulocatecamera.R;

/**
 * Binds the toolbar views, the edit area, its mask and placeholder, and wires the back and done
 * clicks to onViewClicked.
 */
public class PuzzleEditActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which is how a second unbind call is detected.
   */
  private PuzzleEditActivity target;

  /**
   * These two view references are kept only so unbind can detach their click listeners.
   */
  private View toolbarBackIvView;

  private View toolbarRightTvView;

  /**
   * Binds against the activity's decor view, so each id is looked up across the whole window.
   */
  public PuzzleEditActivity_ViewBinding(PuzzleEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PuzzleEditActivity_ViewBinding(final PuzzleEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing any
    // of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", TextView.class);
    toolbarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only assigned; clearing the field is all unbind needs to do
    // for them.
    target.editPuzzleRl = Utils.findRequiredViewAsType(source, R.id.editPuzzleRl, "field 'editPuzzleRl'", RelativeLayout.class);
    target.maskView = Utils.findRequiredView(source, R.id.maskView, "field 'maskView'");
    target.placeholderLl = Utils.findRequiredViewAsType(source, R.id.placeholderLl, "field 'placeholderLl'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PuzzleEditActivity target = this.target;
    // Fails fast on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.editPuzzleRl = null;
    target.maskView = null;
    target.placeholderLl = null;
    target.toolbar = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
  }
}
