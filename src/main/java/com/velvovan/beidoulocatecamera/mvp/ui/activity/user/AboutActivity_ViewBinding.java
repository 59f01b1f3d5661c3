/*
 * Wires an AboutActivity to its views. The constructor finds the logo and text views by id and
 * writes them into the activity's fields. It also attaches debounced click listeners to the back,
 * privacy and user rows, and all three forward to onViewClicked. unbind undoes all of this and may
 * run only once per binding.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.beidoulocatecamera.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners later.
   */
  private View aboutBackView;

  private View aboutPriView;

  private View aboutUserView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no explicit root given, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the field or method it was for.
    target.aboutLogo = Utils.findRequiredViewAsType(source, R.id.about_logo, "field 'aboutLogo'", ImageView.class);
    target.aboutTxt = Utils.findRequiredViewAsType(source, R.id.about_txt, "field 'aboutTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_back, "method 'onViewClicked'");
    aboutBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_pri, "method 'onViewClicked'");
    aboutPriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_user, "method 'onViewClicked'");
    aboutUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutLogo = null;
    target.aboutTxt = null;

    // Listeners are removed as well as the fields nulled, so the views stop holding a reference to
    // the activity.
    aboutBackView.setOnClickListener(null);
    aboutBackView = null;
    aboutPriView.setOnClickListener(null);
    aboutPriView = null;
    aboutUserView.setOnClickListener(null);
    aboutUserView = null;
  }
}
