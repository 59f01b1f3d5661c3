/*
 * Binds the two image views of a PuzzleAdapter row holder and clears them again. The constructor
 * finds each view by id in the row and assigns it to the holder. unbind nulls both, and a second
 * call throws.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.beidoulocatecamera.R;

public class PuzzleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PuzzleAdapter.ViewHolder target;

  @UiThread
  public PuzzleAdapter$ViewHolder_ViewBinding(PuzzleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the row layout lacks puzzleIv or it is not an ImageView.
    target.puzzleIv = Utils.findRequiredViewAsType(source, R.id.puzzleIv, "field 'puzzleIv'", ImageView.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.coverIv, "field 'coverIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuzzleAdapter.ViewHolder target = this.target;
    // Reached when unbind is called again after the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.puzzleIv = null;
    target.coverIv = null;
  }
}
