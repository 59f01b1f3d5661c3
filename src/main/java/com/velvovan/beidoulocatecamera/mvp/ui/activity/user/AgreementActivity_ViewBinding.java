/*
 * Wires an AgreementActivity to its views. The constructor finds the title and WebView by id and
 * assigns them to the activity. It also attaches a debounced listener to the back button that
 * calls onViewClicked. unbind clears both fields and the listener, and may run only once.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.beidoulocatecamera.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View agreementBackView;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // With only the activity given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the requested type, naming the field in
    // the message.
    target.agreementTitle = Utils.findRequiredViewAsType(source, R.id.agreement_title, "field 'agreementTitle'", TextView.class);
    target.agreementWebview = Utils.findRequiredViewAsType(source, R.id.agreement_webview, "field 'agreementWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.agreement_back, "method 'onViewClicked'");
    agreementBackView = view;
    // The debouncing listener drops repeat clicks that arrive before the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementTitle = null;
    target.agreementWebview = null;

    // Detaching the listener keeps the back view from holding on to the activity after unbind.
    agreementBackView.setOnClickListener(null);
    agreementBackView = null;
  }
}
