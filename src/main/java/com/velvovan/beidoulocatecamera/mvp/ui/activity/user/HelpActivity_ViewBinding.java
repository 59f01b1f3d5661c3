/*
 * Wires a HelpActivity to its views. The constructor finds the picture view by id and assigns it
 * to helpImg1. It also attaches a debounced listener to the back button that calls onViewClicked.
 * unbind clears the field and the listener, and may run only once.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.beidoulocatecamera.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View helpBackView;

  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView.
    target.helpImg1 = Utils.findRequiredViewAsType(source, R.id.help_img1, "field 'helpImg1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.help_back, "method 'onViewClicked'");
    helpBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpImg1 = null;

    helpBackView.setOnClickListener(null);
    helpBackView = null;
  }
}
