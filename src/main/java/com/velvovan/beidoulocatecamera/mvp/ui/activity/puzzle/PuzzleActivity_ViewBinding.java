/*
 * Connects PuzzleActivity's annotated fields and back-button handler to views under a given root.
 * A missing or wrongly typed view throws an exception naming the field. The back button gets a
 * debounced listener that calls onViewClicked. unbind clears the fields and the listener exactly
 * once, and a second call throws.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.beidoulocatecamera.R;

public class PuzzleActivity_ViewBinding implements Unbinder {
  private PuzzleActivity target;

  private View toolbarBackIvView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public PuzzleActivity_ViewBinding(PuzzleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PuzzleActivity_ViewBinding(final PuzzleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    target.puzzleRv = Utils.findRequiredViewAsType(source, R.id.puzzleRv, "field 'puzzleRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PuzzleActivity target = this.target;
    // Clearing target first makes any repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.puzzleRv = null;

    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
  }
}
