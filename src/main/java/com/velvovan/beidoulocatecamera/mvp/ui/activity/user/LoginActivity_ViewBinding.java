/*
 * ButterKnife binding for LoginActivity. The constructor finds the checkbox and the shake layout
 * by id, assigns them to the activity's fields, and attaches a click listener to each of five
 * views that forwards the click to onViewClicked. It keeps every clicked view so that unbind can
 * detach the listeners and clear each reference. After unbind the binding cannot be used again.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.beidoulocatecamera.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by unbind; a null value marks the binding as already cleared.
   */
  private LoginActivity target;

  private View loginCbView;

  private View shadQqView;

  private View shadWxView;

  private View loginPriView;

  private View loginProView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description text goes
    // into that error. This single view serves both as the checkbox field and as a click target.
    view = Utils.findRequiredView(source, R.id.login_cb, "field 'loginCb' and method 'onViewClicked'");
    target.loginCb = Utils.castView(view, R.id.login_cb, "field 'loginCb'", CheckBox.class);
    loginCbView = view;
    // The debouncing listener ignores a rapid second tap, so a burst of taps reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a field only; this layout gets no click listener.
    target.loginShake = Utils.findRequiredViewAsType(source, R.id.login_shake, "field 'loginShake'", LinearLayout.class);
    // The remaining four views are click targets only and are never stored on the activity.
    view = Utils.findRequiredView(source, R.id.shad_qq, "method 'onViewClicked'");
    shadQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shad_wx, "method 'onViewClicked'");
    shadWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_pri, "method 'onViewClicked'");
    loginPriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_pro, "method 'onViewClicked'");
    loginProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginCb = null;
    target.loginShake = null;

    // Removing the listeners drops the anonymous objects that hold the activity through target.
    loginCbView.setOnClickListener(null);
    loginCbView = null;
    shadQqView.setOnClickListener(null);
    shadQqView = null;
    shadWxView.setOnClickListener(null);
    shadWxView = null;
    loginPriView.setOnClickListener(null);
    loginPriView = null;
    loginProView.setOnClickListener(null);
    loginProView = null;
  }
}
