/*
 * Binds the preview_img view from the inflated layout into the fragment's previewImg field, and
 * clears it again on unbind.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.velvovan.beidoulocatecamera.R;

public class FpreviewFragment_ViewBinding implements Unbinder {
  private FpreviewFragment target;

  public FpreviewFragment_ViewBinding(FpreviewFragment target, View source) {
    this.target = target;

    // Throws when the layout lacks preview_img or when that view is not a PhotoView.
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.preview_img, "field 'previewImg'", PhotoView.class);
  }

  @Override
  public void unbind() {
    FpreviewFragment target = this.target;
    // Unbinding a second time ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewImg = null;
  }
}
