/*
 * Wires a FeedbackActivity to its views. The constructor finds the feedback EditText by id and
 * assigns it to the activity. It also attaches debounced click listeners to the back and submit
 * buttons, and both forward to onViewClicked. unbind clears the field and both listeners, and may
 * run only once per binding.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.beidoulocatecamera.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View feedbackBackView;

  private View feedbackSubmitView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Without an explicit root, the window's decor view is the view tree that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText.
    target.feedbackProblem = Utils.findRequiredViewAsType(source, R.id.feedback_problem, "field 'feedbackProblem'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedbacl_back, "method 'onViewClicked'");
    feedbackBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_submit, "method 'onViewClicked'");
    feedbackSubmitView = view;
    // Debouncing stops a rapid double tap on submit from sending the same text twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackProblem = null;

    // Removing the listeners stops the buttons from keeping the activity reachable after unbind.
    feedbackBackView.setOnClickListener(null);
    feedbackBackView = null;
    feedbackSubmitView.setOnClickListener(null);
    feedbackSubmitView = null;
  }
}
