/*
 * Connects LongPuzzleActivity's annotated fields and its click handler to views under a given
 * root. The constructor looks up each id and fails with an exception naming the field when a view
 * is missing or of the wrong type. It also attaches debounced listeners that send back-button and
 * right-button clicks to onViewClicked. unbind undoes all of this once: it clears the activity's
 * fields and those two listeners, and a second call throws.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.mvp.ui.widget.ImgMosaicView;

public class LongPuzzleActivity_ViewBinding implements Unbinder {
  private LongPuzzleActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View toolbarBackIvView;

  private View toolbarRightTvView;

  /**
   * Searches from the window's decor view, so the content view must already be set when this runs.
   */
  public LongPuzzleActivity_ViewBinding(LongPuzzleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LongPuzzleActivity_ViewBinding(final LongPuzzleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    // Debouncing ignores further clicks until its posted reset runs, so a double tap calls
    // onViewClicked only once.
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
    target.mImgMosaicView = Utils.findRequiredViewAsType(source, R.id.isv_test, "field 'mImgMosaicView'", ImgMosaicView.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    LongPuzzleActivity target = this.target;
    // Clearing target before anything else makes any later unbind fail fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.mImgMosaicView = null;
    target.mNavigationView = null;

    // Removing the listeners stops them from keeping the activity reachable after unbinding.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
  }
}
